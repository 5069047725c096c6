/*
 * Title-cases a word's first character using Locale.ROOT, independent of device settings.
 */
package com.seldetra.seldetra_belrodex.util.extensions

import java.util.Locale

object CapitalizeWordsLambda : Function1<String,String>{
    override fun invoke(word: String): String = word.capitalize(Locale.ROOT)
}
