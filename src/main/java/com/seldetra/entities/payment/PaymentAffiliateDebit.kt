/*
 * Serializable set of product, policy, plan, user and card fields; each property defaults to an
 * empty string or zero except numId, which every constructor call must supply.
 */
package com.seldetra.entities.payment

import java.io.Serializable

data class PaymentAffiliateDebit(
    var productCode: String = "",
    var productName: String = "",
    var policyNumber: String = "",
    var certificatedNumber: Int = 0,
    var planCode: String = "",
    var payMethodCode: String = "",
    var quoteNumber: Int = 0,
    var digitalId: String = "",
    var numId: Int,
    var emailUser: String = "",
    var nameUser: String = "",
    var cardCode: String = "",
    var easyPayNumber: Int = 0,
    var cardNumber: String = "",
    var cardId: String = ""
) : Serializable
