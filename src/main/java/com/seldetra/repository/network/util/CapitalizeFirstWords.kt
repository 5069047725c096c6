/*
 * Upper-cases only the first character of the string and leaves the rest unchanged.
 */
package com.seldetra.repository.network.util

object CapitalizeFirstWords : (String) -> String {

    override fun invoke(string: String): String = string.capitalize()
}
