/*
 * Capitalizes a string's first character if lowercase; the rest stays as given.
 */
package com.seldetra.entities

import java.util.Locale

object FullAddressCapitalize : (String) -> String {
    override fun invoke(word: String): String {
        return word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
