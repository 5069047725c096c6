/*
 * Upper-cases the first character of one piece and leaves the rest as it is.
 */
package com.seldetra.repository.network.util

object CapitalizeParenthesisPart : (String) -> String {

    override fun invoke(string: String): String = string.capitalize()
}
