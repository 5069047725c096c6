/*
 * Serializable payer details. Every field is nullable and defaults to an empty string, so an
 * instance can be built with no arguments.
 */
package com.seldetra.payment.entities

import java.io.Serializable

data class Person (
        var firstName:String? = "",
        var lastName:String? = "",
        var phone:String? = "",
        var email:String? = "",
        var documentType:String? = "",
        var documentNumber:String? = "",
        var externalCode:String? = ""
):Serializable
