/*
 * Serializable order data. Amount, quota, currency and type default to empty strings, while the
 * authorization, reference, order and quote identifiers default to null.
 */
package com.seldetra.payment.entities

import java.io.Serializable

data class Order (
    var amount:String? = "",
    var quota:String? = "",
    var currency:String? = "",
    var authorizationNumber:String? = null,
    var referenceNumber:String? = null,
    var orderNumber:String? = null,
    var type:String? = "",
    var quoteId:String? = null
):Serializable
