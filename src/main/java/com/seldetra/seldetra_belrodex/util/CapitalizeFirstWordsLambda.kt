/*
 * Title-cases only the string's first character, using the default locale.
 */
package com.seldetra.seldetra_belrodex.util

import java.util.Locale

object CapitalizeFirstWordsLambda: Function1<String, String> {
    override fun invoke(value: String): String {
        return value.capitalize(Locale.getDefault())
    }
}
