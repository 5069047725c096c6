/*
 * Binds one wheel slot's text view to the number it shows and to the list indices of its
 * neighbouring slots. setValue rounds to two decimals and shows whole values without a fraction,
 * so 3.0 shows "3" and 3.257 shows "3.26".
 */
package ui.measure.model

import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.round

class WheelNumber(
    @JvmField val textView: AppCompatTextView,
    @JvmField var number: String,
    @JvmField var prevIndex: Int,
    @JvmField var nextIndex: Int
) {
    fun setValue(value: Double) {
        val value2db = round(value * 100) / 100

        // The test is true only when the rounded value is whole, because 3.0 × 10 % 10 is 0 while
        // 3.05 × 10 % 10 is 0.5.
        number = if (value2db * 10 % 10 == 0.0) {
            value2db.toInt().toString()
        } else {
            value2db.toString()
        }

        textView.text = number
    }

    override fun toString(): String {
        return buildString {
            append(number)
            append(":[")
            append(prevIndex)
            append(',')
            append(nextIndex)
            append(']')
        }
    }
}
