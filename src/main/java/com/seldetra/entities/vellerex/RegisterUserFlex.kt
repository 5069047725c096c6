/*
 * Serializable pair of a quotation id and a number id with value equality over both fields.
 */
package com.seldetra.entities.vellerex

import java.io.Serializable

class RegisterUserFlex(
        var quotationId: String,
        var numberId: String
): Serializable {
    /**
     * Equal only when both ids match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterUserFlex) return false
        if (quotationId != other.quotationId) return false
        if (numberId != other.numberId) return false
        return true
    }

    /**
     * Gives 31*quotationId.hashCode() + numberId.hashCode(), so swapping the two ids usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = quotationId.hashCode()
        result = 31 * result + numberId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterUserFlex(quotationId=$quotationId, numberId=$numberId)"
    }
}
