/*
 * Checks that CapitalizeWithParenthesisWords upper-cases the first word and each word after an
 * opening parenthesis, and leaves the other words as they are.
 */
package com.seldetra.repository.network.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CapitalizeWithParenthesisWordsTest {

    @Test
    fun capitalizesTheWordAfterEachParenthesis() {
        assertEquals("Dental (Preventive)", CapitalizeWithParenthesisWords("dental (preventive)"))
        assertEquals("(Ambulatorio", CapitalizeWithParenthesisWords("(ambulatorio"))
        assertEquals("Consulta externa", CapitalizeWithParenthesisWords("consulta externa"))
    }
}
