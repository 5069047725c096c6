/*
 * Holds four text fields, each defaulting to empty, in a Serializable data class.
 */
package com.seldetra.entities.com.seldetra.entities.forget

import java.io.Serializable

data class ForgetPassword(
    var title: String = "",
    var subTitle: String = "",
    var body:String = "",
    var password: String = ""
): Serializable
