/*
 * Mutable serializable holder for an amount with its currency, share and dues counts, and insured
 * figures.
 */
package com.seldetra.entities.vellerex.coverage

import java.io.Serializable

data class AmountFlex(
    var periodicidad: String,
    var value: Double,
    var coin: String,
    var symbol: String,
    var numberShare: String,
    var numberDues: Int,
    var insuredAmount: String,
    var insuredSum: String
): Serializable
