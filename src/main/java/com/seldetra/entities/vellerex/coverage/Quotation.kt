/*
 * Same properties as AmountFlex in a different order, so constructor arguments must be matched by
 * position.
 */
package com.seldetra.entities.vellerex.coverage

import java.io.Serializable

data class Quotation(
    var periodicidad: String,
    var numberShare: String,
    var value: Double,
    var coin: String,
    var symbol: String,
    var numberDues: Int,
    var insuredAmount: String,
    var insuredSum: String
): Serializable
