/*
 * Serializable card record holding the number, codes, holder, issuer, creation date and a mutable
 * list of linked PaymentPolicy entries.
 */
package com.seldetra.entities.payment

import java.io.Serializable
import java.util.Date

data class PaymentMethod(
    var cardNumber: String,
    var cardCode: String,
    var cardId: String,
    var cardImage: String,
    var expirationDate: String,
    var titularName: String,
    var titularLastName: String,
    var easyPayNumber: Int,
    var financialEntityCode: String,
    var titularType: String,
    var financialEntity: String,
    var mediumPaymentType: String,
    var creationDate: Date,
    var clientCode: String,
    var externalCode: String,
    var averageCurrentPayment: String,
    var policyList: ArrayList<PaymentPolicy>
) : Serializable{

    /**
     * Drops every asterisk, then trims whitespace, so "**** 1234" becomes " 1234" and then "1234".
     */
    fun getCleanCardNumber(): String {
        return cardNumber.replace("*", "").trim()
    }
}
