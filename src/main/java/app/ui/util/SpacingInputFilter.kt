/*
 * Inserts a separator at fixed positions as text is typed or pasted. Whitespace-only input is
 * dropped, which also lets deletions through. Input is rejected when the existing text, trimmed,
 * is already longer than maxLength. A single typed character that lands on a listed position gets
 * the separator in front of it. A whole pasted source is rebuilt with separators, and anything
 * else is accepted unchanged.
 */
package app.ui.util

import android.text.InputFilter
import android.text.Spanned

class SpacingInputFilter(
    private var maxLength: Int,
    private val spacePositions: Array<Int>,
    private val separator: Char
) : InputFilter {

    private fun Int.containsIn(positions: Array<Int>) = positions.any { it == this }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when {
            // Delete
            source.trim().isEmpty() -> ""
            // Check max length
            spanned != null && spanned.toString().trim().length > maxLength -> ""
            // Add separator
            source.length == 1 && dstart.containsIn(spacePositions) && source[0] != separator ->
                "$separator$source"
            // Paste
            start == 0 && source.length == end -> {
                // Positions count from the start of the pasted text, not from where it lands. Each
                // separator already added shifts later characters, so positions match the output.
                var addedSeparators = 0
                source.mapIndexed { i, char: Char ->
                    val spacePosition: Int = i + addedSeparators
                    // Pasting "12345678" with positions [4] gives "1234 5678"; a separator already
                    // present at a position is kept without adding another.
                    if (spacePosition.containsIn(spacePositions) && char != separator) {
                        addedSeparators++
                        "$separator$char"
                    } else {
                        "$char"
                    }
                }.joinToString(separator = "")
            }
            // Others
            else -> null
        }
    }
}
