/*
 * Provides two InputFilters as enum singletons. One keeps only ASCII letters and digits, and the
 * other drops characters that isSpecialChar flags. Both walk the whole source one character at a
 * time and return only the kept characters as a new String. They ignore the destination text and
 * always return a value, even when nothing was removed.
 */
package app.ui.util

import android.text.InputFilter
import android.text.Spanned
import app.assistance.sel.question.isSpecialChar
import java.util.regex.Pattern

object TextFilters {
    val SPECIAL_CHARS_FILTER: InputFilter = CharacterFilter.SPECIAL_CHARS_REMOVED
    val ALPHANUMERIC_FILTER: InputFilter = CharacterFilter.ALPHANUMERIC_ONLY
    /**
     * Matches exactly one unaccented ASCII letter or digit, so letters such as é do not match.
     */
    private val ALPHANUMERIC_PATTERN =
        Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789]")

    /**
     * Each enum constant is one shared, stateless InputFilter instance.
     */
    private enum class CharacterFilter : InputFilter {
        ALPHANUMERIC_ONLY {

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                val builder = StringBuilder()
                var character: Char
                source.toString().forEachIndexed { _, c ->
                    character = c
                    // For example, typing "ab-1é" keeps "ab1".
                    if (ALPHANUMERIC_PATTERN.matcher(character.toString()).matches()) {
                        builder.append(character)
                    }
                }
                // An empty result removes the whole input, for example a lone "-".
                return builder.toString()
            }

        },
        SPECIAL_CHARS_REMOVED {

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                val builder = StringBuilder()
                var character: Char
                source.toString().forEachIndexed { _, c ->
                    character = c
                    // Each character whose isSpecialChar check is true is left out.
                    if (!isSpecialChar(character)) {
                        builder.append(character)
                    }
                }
                return builder.toString()
            }

        }
    }
}
