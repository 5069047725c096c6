/*
 * Serializable currency whose string form is just currencyType.
 */
package com.seldetra.entities

import java.io.Serializable

class Currency(
    var code: String,
    var currencyType: String) : Serializable {

    override fun toString(): String {
        return currencyType
    }
}
