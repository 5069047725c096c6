/*
 * Strips accents by decomposing letters with NFD and deleting the combining marks, so "canción"
 * becomes "cancion".
 */
package app.model

import java.text.Normalizer

private val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")

fun CharSequence.unaccent(): String {
    val input = Normalizer.normalize(this, Normalizer.Form.NFD)
    return diacriticsRegex.replace(input, "")
}
