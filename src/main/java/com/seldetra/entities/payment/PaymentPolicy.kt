/*
 * Serializable policy record whose fields are fixed at construction, except planCode, sequence and
 * paymentMethodCode, which stay mutable.
 */
package com.seldetra.entities.payment

import java.io.Serializable

data class PaymentPolicy(
    val clientCode: String,
    val companyCode: String,
    val productCode: String,
    val enabled: Boolean,
    val certificateNumber: Int,
    val productName: String,
    val quoteNumber: Int,
    val numId: Int,
    val policyNumber: String,
    val plate: String,
    val urlIcon: String,
    val groupCode: String,
    val originSystem: String,
    val core: String,
    val shared: Boolean,
    var planCode: String,
    var sequence: Int,
    var paymentMethodCode: String
) : Serializable {

    override fun toString(): String {
        // Joins product name and policy number with a dash, so productName "Auto" and policyNumber
        // "P1" give "Auto - P1".
        return "$productName - $policyNumber"
    }
}
