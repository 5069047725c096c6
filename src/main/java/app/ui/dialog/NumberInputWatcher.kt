/*
 * Validates each edit of a NumberEditText while its isEditing flag is set, rolling back to the
 * text saved in beforeTextChanged when a change is rejected. For decimal fields it refuses a
 * second dot, cuts the fraction to two digits and places the cursor itself. Text without a dot,
 * and all text in non-decimal fields, goes through the field's applyValidatedText.
 */
package app.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.components.NumberEditText

class NumberInputWatcher(private val numberEditText: NumberEditText): TextWatcher {

    private var previousText: String = ""

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = text.toString()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (numberEditText.isEditing && text != null) {
            // Detached during its own setText calls so they do not re-enter this method; it is
            // attached again at the end.
            numberEditText.removeTextChangedListener(this)
            if (numberEditText.supportDecimals) {
                val totalRepeatedDots = text.count { it == '.' }
                // A second dot restores the previous text, with the cursor at the edit position.
                if (totalRepeatedDots > 1) {
                    numberEditText.setText(previousText)
                    numberEditText.setSelection(start)
                } else {
                    val value = text.toString()
                    val previousValue = previousText
                    if (value.contains(".")) {
                        val values = value.split(".")
                        val correctIntegerNumber =
                            numberEditText.isValidLength(values[0], false)
                        val correctDoubleNumber =
                            numberEditText.isValidLength(value, numberEditText.supportDecimals)

                        if (correctIntegerNumber && correctDoubleNumber) {
                            // Extra fraction digits are dropped, not rounded: 12.345 becomes
                            // 12.34.
                            val formattedValue = if (values[1].length > 2) {
                                "${values[0]}.${values[1].substring(0, 2)}"
                            } else {
                                value
                            }
                            numberEditText.setText(formattedValue)
                            // A leading dot typed at position 0 keeps the cursor at 0, and a
                            // position past the end is clamped to the length. An insertion, or an
                            // edit at 0, moves the cursor one past start, while a deletion leaves
                            // it at start.
                            val startSelection =
                                if (start == 0 && value.substring(0, 1) == ".") {
                                    start
                                } else if (start >= formattedValue.length) {
                                    formattedValue.length
                                } else {
                                    if (before <= 0 || start <= 0) {
                                        start + 1
                                    } else start
                                }
                            numberEditText.setSelection(startSelection)
                            numberEditText.notifyChange()
                        } else {
                            numberEditText.setText(previousValue)
                            numberEditText.setSelection(start)
                        }
                    } else {
                        numberEditText.applyValidatedText(
                            text.toString(), previousText, start, before
                        )
                    }
                }
            } else {
                numberEditText.applyValidatedText(
                    text.toString(), previousText, start, before
                )
            }
            numberEditText.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
