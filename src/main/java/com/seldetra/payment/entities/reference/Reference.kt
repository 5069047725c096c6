/*
 * Serializable payment reference record; every field is a nullable var defaulting to null, so it
 * can start empty and be filled later.
 */
package com.seldetra.payment.entities.reference

import app.payment.reference.ReferencePay
import java.io.Serializable

data class Reference(
    var numId: String?=null,
    var request: String?=null,
    var productCode: String?=null,
    var productName: String?=null,
    var policyNumber: String?=null,
    var referencePay: ReferencePay?=null,
    var transactionId: String?=null,
    var planId: String?=null,
): Serializable
