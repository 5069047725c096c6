package com.seldetra.entities.ami

import java.io.Serializable

data class QuoteFormData(
    val indicator: String = "S",
    var installments: Int,
    var quoteId: String = "",
    var planId: Int = 0,
    var insured: MutableList<Insured> = mutableListOf(),
    var plan: Plan? = null,
    var publicKey: String = "",
    var sessionId: String = "",
    var journey: String = "Inicio - Sin Login"
) : Serializable {

    // Every insured person except the holder (the holder has bond 0).
    fun getActiveInsured(): List<Insured> = insured.filter { it.bond != 0 }

    /**
     * Throws NoSuchElementException when no insured has bond 0. If several do, the first in list
     * order is returned.
     */
    fun getHolder(): Insured = insured.first { it.bond == 0 }

    // Replaces all non-holder insured persons with the given family members.
    fun setFamily(family: List<Insured>) {
        // Holders (bond 0) stay at the front of the list. The new family members are appended
        // after them.
        insured.removeAll { it.bond != 0 }
        insured.addAll(family)
    }
}
