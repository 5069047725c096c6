/*
 * A serializable, fully mutable account record whose properties all have defaults, so an account
 * can be created empty and filled in one field at a time.
 */
package com.seldetra.entities

import java.io.Serializable

class Account(
    var documentNumber: String = "",
    var documentType: DocumentType = DocumentType.DNI,
    var password: String = "",
    var cellPhone: String = "",
    var email: String = "",
    var notificationsEnabled: Boolean = false,
    var marketingConsent: Boolean = false,
    var verified: Boolean = false,
    var session: String = "",
    var category: Int = 0,
    var digitalId: String = "",
    var active: Boolean = true,
    var typeAnalytic: String = "",
    var typeValidate: String = ""
) : Serializable
