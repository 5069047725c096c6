/*
 * Serializable payer details with value equality over all seven fields. Because the fields are
 * var, changing one after the object is placed in a hash-based set or map changes its hash and can
 * make it unfindable there.
 */
package com.seldetra.entities.vellerex

import java.io.Serializable

class PersonPay(
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var email: String = "",
    var documentType: String = "",
    var documentNumber: String = "",
    var externalCode: String = ""
    ): Serializable {
    /**
     * Two payers are equal only when every field matches exactly, case included; a subclass
     * instance can also pass the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonPay) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (documentType != other.documentType) return false
        if (documentNumber != other.documentNumber) return false
        if (externalCode != other.externalCode) return false

        return true
    }

    /**
     * Folds the seven field hashes as ((h1*31 + h2)*31 + ...) in field order, wrapping silently on
     * Int overflow, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + externalCode.hashCode()
        return result
    }

    /**
     * Prints every field, phone and email included, in full.
     */
    override fun toString(): String {
        return "PersonPay(firstName=$firstName, lastName=$lastName, phone=$phone, email=$email, documentType=$documentType, documentNumber=$documentNumber, externalCode=$externalCode)"
    }

}
