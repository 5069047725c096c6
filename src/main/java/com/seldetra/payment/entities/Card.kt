/*
 * Serializable card data: number, security code and expiry, plus an optional id, brand and type.
 */
package com.seldetra.payment.entities

import java.io.Serializable

data class Card (
    var card:String? = "",
    var cvv:String? = "",
    var expiry:String? = "",
    var cardId:String? = null,
    var brand:String? = null,
    var type:String? = null
):Serializable
