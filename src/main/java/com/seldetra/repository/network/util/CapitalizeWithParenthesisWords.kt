/*
 * Capitalizes the start of the string and the start of each piece after an opening parenthesis.
 * For example, "blue (dark)" splits into "blue " and "dark)" and becomes "Blue (Dark)".
 */
package com.seldetra.repository.network.util

import kotlin.collections.joinToString

object CapitalizeWithParenthesisWords : (String) -> String {

    override fun invoke(string: String): String =
        if (string.contains("(")) string.split("(").joinToString("(", transform = CapitalizeParenthesisPart)
        else string.capitalize()
}
