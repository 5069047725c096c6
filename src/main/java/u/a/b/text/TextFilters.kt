/*
 * Provides InputFilters that keep only ASCII letters, keep only ASCII digits, or drop the
 * characters that isStrippedChar marks. Each kind is one shared CharFilter instance chosen by a
 * mode number. The filter tests each character of the incoming text on its own and returns the
 * kept characters as a new string.
 */
package u.a.b.text

import android.text.InputFilter
import android.text.Spanned
import app.assistance.sel.question.isStrippedChar
import java.util.regex.Pattern

object TextFilters {
    // A - Z
    // a - z
    val letterPattern: Pattern = Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]")
    val digitPattern: Pattern = Pattern.compile("[0123456789]")

    val stripFilter: InputFilter = CharFilter.stripFilter
    val letterFilter: InputFilter = CharFilter.letterFilter
    val digitFilter: InputFilter = CharFilter.digitFilter

    /**
     * The mode number picks the rule: 0 keeps letters, 1 keeps digits, 2 strips characters. Any
     * other mode throws the first time filter is called.
     */
    class CharFilter(private val mode: Int) : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence =
            when (mode) {
                0 -> {
                    // Each character is matched as its own one-character string, so typing "a1b2"
                    // with mode 0 yields "ab".
                    source.toString().filterTo(StringBuilder()) {
                        TextFilters.letterPattern.matcher(it.toString()).matches()
                    }.toString()
                }

                1 -> {
                    source.toString().filterTo(StringBuilder()) {
                        TextFilters.digitPattern.matcher(it.toString()).matches()
                    }.toString()
                }

                2 -> {
                    // This is the inverse test: characters that isStrippedChar accepts are the
                    // ones removed.
                    source.toString().filterNotTo(StringBuilder()) { c ->
                        isStrippedChar(c)
                    }.toString()
                }

                else -> throw NullPointerException()
            }


        companion object {
            val letterFilter = CharFilter(0)
            val digitFilter = CharFilter(1)
            val stripFilter = CharFilter(2)
        }
    }
}
