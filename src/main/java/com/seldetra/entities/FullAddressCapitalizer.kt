/*
 * Function object that uppercases only the first character of an address.
 */
package com.seldetra.entities

internal object FullAddressCapitalizer : (String) -> String {
    override fun invoke(address: String): String {
        return address.capitalize()
    }

}
