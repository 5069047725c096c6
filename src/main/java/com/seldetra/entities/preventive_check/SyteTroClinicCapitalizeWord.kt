/*
 * Title-cases a word's first character; the rest, and an empty word, stay unchanged.
 */
package com.seldetra.entities.preventive_check

object SyteTroClinicCapitalizeWord : (String) -> String {
    override operator fun invoke(word: String): String {
        return word.replaceFirstChar { c -> c.titlecase() }
    }
}
