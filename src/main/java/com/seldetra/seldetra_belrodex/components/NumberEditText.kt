/*
 * Numeric input that limits typing to digits and a dot, caps length with a filter sized from the
 * currency prefix, integer digit count and decimals, and reports its value to
 * numberEditChangeListener as a BigDecimal or BigInteger. Formatting on focus change and
 * per-keystroke checks go to NumberFocusListener and NumberInputWatcher, attached in init. The
 * public helpers formatValue, isValidLength, applyValidatedText and notifyChange share the rule of
 * stripping currency, "$", commas, dots and spaces before counting or parsing. Every touch
 * rewrites the text without currency, commas or spaces before the event is dispatched.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import app.ui.dialog.BooleanCallback
import app.ui.dialog.NumberFocusListener
import app.ui.dialog.NumberInputWatcher
import app.ui.dialog.NumberListener
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.seldetra_belrodex.R
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale

class NumberEditText(context: Context, attributeSet: AttributeSet): TextInputEditText(context, attributeSet) {
    var forceFormat = false
    /** True while the user types; the focus listener clears it around the formatted text it writes, so NumberInputWatcher checks only typed input. */
    var isEditing = false
    var focusChangeListener: BooleanCallback? = null
    /**
     * Changing the digit limit or decimal support rebuilds the length filter immediately.
     */
    var maxIntegers = 4
        set(newvalue) {
            field = newvalue
            updateLengthFilter()
        }
    var supportDecimals = true
        set(newvalue) {
            field = newvalue
            updateLengthFilter()
        }

    var currency = ""
    var coinCountry: Locale? = null
    var numberEditChangeListener: NumberListener? = null
    var attributeSet = attributeSet
    var defaultValue = ""

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        keyListener = DigitsKeyListener.getInstance("0123456789.")
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NumberEditText)
        currency = typedArray.getString(0) ?: ""
        supportDecimals = typedArray.getBoolean(2, true)
        // Set through the properties, so each runs updateLengthFilter; currency is read first so
        // the filter already counts its prefix.
        maxIntegers = typedArray.getInteger(1, 4)
        typedArray.recycle()
        updateLengthFilter()
        onFocusChangeListener = NumberFocusListener(this)

        // set editText number formatter input
        addTextChangedListener(NumberInputWatcher(this))
    }
    fun formatValue(text: String, validateDecimals: Boolean): String {
        // Pads to two decimals, then strips to digits: "12." becomes "12.0", then "12.00", then
        // "1200"; "5" with validateDecimals becomes "500".
        val strippedValue: String = if (text.contains(".") && validateDecimals) {
            val substr = text.substring(text.length - 1, text.length)
            if (substr == ".") {
                text + "0"
            } else {
                text
            }.let {
                val postDecimal = it.split(".")[1]
                val noDecimalsAdded =
                    if (postDecimal.length != 2) it + "0" else it
                stripFormatting(noDecimalsAdded)
            }
        } else {
            stripFormatting(StringBuilder(text).append(if (validateDecimals) "00" else "").toString())

        }
        return strippedValue
    }

    fun currencyPrefix() : String {
        return if (currency.isNotEmpty()) {

            "$currency "
        } else ""
    }

    fun updateLengthFilter() {
        val start = if (currency.isEmpty()) 0 else currency.length + 1
        // Room for prefix, digits, one comma per three digits and ".dd": currency "$" with
        // maxIntegers 4 gives 4 + 2 + 1 + 3 = 10, exactly "$ 1,234.56".
        val lengthLimit = maxIntegers + start + ((maxIntegers - 1) / 3) + (if (supportDecimals) 3
            else 0)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(lengthLimit))
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The field shows bare digits and dot while being touched or edited; the formatted form is
        // restored elsewhere.
        val remCurr = text.toString().replace(currency, "")
        val stripFrmt = "$remCurr".replace(currency.toRegex(), "").replace("[$,]".toRegex(), "")
            .replace(" ".toRegex(), "")
        setText(stripFrmt)
        return super.dispatchTouchEvent(event)
    }

    fun applyValidatedText(value: String, beforeText: String, start: Int, before: Int) {
        this.apply {
            // Keeps the previous text when the new value is too long or holds a dot, then
            // notifies.
            val number = if(!isValidLength(value, false) || value.contains(".")) {
                beforeText
            } else value
            setText(number)
            notifyChange()
            // The cursor is clamped to the end, or moved one right after an insertion at the start
            // or with nothing removed: start 2, before 0 on "123" puts it at 3.
            setSelection(when {
                start >= number.length -> number.length
                before <= 0 || start <= 0 -> start + 1
                else -> start
            })
        }
    }

    fun notifyChange() {
        // In decimal mode a trailing dot gets "0" so "12." parses as 12.0, and empty text reports
        // 0.0; in integer mode dots are stripped too, so "12.5" reports 125.
        numberEditChangeListener?.onValueChanged(if (supportDecimals) {
            val currentText = text.toString().let {
                if (it.isNotEmpty()) {
                    val lastChar = it.run { substring(length - 1, length) }
                    if (lastChar == ".") { it + "0" } else it
                } else it
            }.replace(currency, "")
                .replace(",".toRegex(), "")
                .replace(" ".toRegex(), "")
            BigDecimal(if(currentText.isNotEmpty()) currentText else "0.0")
        } else{
            BigInteger(
                text.toString().let {
                    if (it.isNotEmpty()) it.replace(currency.toRegex(), "")
                        .replace("[$,.]".toRegex(), "")
                        .replace(" ".toRegex(), "")
                    else "0"
                }
        )})
    }

    fun stripFormatting (toStrip: String): String {
        return toStrip.replace(currency.toRegex(), "")
                .replace("[$,.]".toRegex(), "")
                .replace(" ".toRegex(), "")
    }

    fun isValidLength(text: String, validateDecimals: Boolean): Boolean {
        // Counts stripped digits: with maxIntegers 4, "1234.5" becomes "123450", whose length 6
        // fits the 4 + 2 limit.
        return (formatValue(text, validateDecimals).length <=
                (if(validateDecimals) maxIntegers + 2 else  maxIntegers))
    }
}
