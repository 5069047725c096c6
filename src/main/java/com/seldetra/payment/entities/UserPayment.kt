/*
 * Serializable payment user built from profile, document and token values. Only accessToken is
 * declared as a property, and it is mutable; the other constructor arguments are accepted but not
 * stored or serialized.
 */
package com.seldetra.payment.entities

import java.io.Serializable
import java.util.Date

class UserPayment(
        code: String,
        name: String,
        lastName: String,
        lastMotherName: String,
        documentType: DocumentTypePayment,
        document: String,
        gender: String,
        birthday: Date,
        businessName: String,
        email: String,
        phone: String,
        externalType: String,
        digitalId: String,
        achEnabled: String?,
        isClient: String?,
        refreshToken: String,
        rim: String?,
        var accessToken: String?
) : Serializable
