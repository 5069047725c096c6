/*
 * Reformats a NumberEditText's text when focus changes. When focus is lost, the typed number
 * becomes a display string with a currency prefix; when focus is gained, the text is stripped of
 * currency, commas and spaces back to a plain number. The field's own focus callback is invoked
 * first in both cases. isEditing is false while the field shows formatted text and true while the
 * user edits raw text, and NumberInputWatcher checks it before validating input.
 */
package app.ui.dialog

import android.util.Log
import android.view.View
import com.seldetra.seldetra_belrodex.components.NumberEditText
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

class NumberFocusListener(private val numberEditText: NumberEditText): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        numberEditText.focusChangeListener?.invoke(hasFocus)
        if (hasFocus == false) {
            numberEditText.isEditing = false
            if (numberEditText.text.toString().isNotEmpty()) {
                val formattedValue =
                    numberEditText.formatValue(numberEditText.text.toString(), numberEditText.supportDecimals)

                if (formattedValue.isNotEmpty()) {
                    // Decimal fields give a Double and others a BigInteger, so the when below
                    // takes the decimal branch exactly when supportDecimals is true.
                    val finalValue: Number =
                        if (numberEditText.supportDecimals) formattedValue.toDouble() else
                            BigInteger(formattedValue)

                    val finalPriceValue: String = when (finalValue is Double) {
                        true -> {
                            numberEditText.coinCountry?.let {
                                // The value is divided by 100 and shown with exactly two fraction
                                // digits, e.g. 1234.0 becomes 12.34 in Locale.US.
                                NumberFormat.getNumberInstance(it).apply {
                                    minimumFractionDigits = 2
                                    maximumFractionDigits = 2
                                }.format(finalValue.toDouble() / 100)
                            } ?: run {
                                Log
                                    .d("defaultcoin", "defaultcoin")
                                // Without a coinCountry, the default locale's currency format is
                                // used and its symbol is swapped for the field's prefix; if that
                                // format has no currency, the text becomes 0.00.
                                NumberFormat
                                    .getCurrencyInstance()
                                    .currency
                                    ?.let {
                                        val currencyValue = NumberFormat
                                            .getCurrencyInstance()
                                            .format(finalValue.toDouble() / 100)
                                        currencyValue.replace(
                                            it.symbol,
                                            numberEditText.currencyPrefix()
                                        )
                                    } ?: "0.00"
                            }
                        }
                        else -> numberEditText.currencyPrefix() +
                                NumberFormat.getNumberInstance(Locale.US).format(finalValue)

                    }
                    numberEditText.setText(finalPriceValue)
                }
            } else if (numberEditText.defaultValue.isNotEmpty()) {
                // isEditing is raised only around this setText, so the input watcher also
                // processes the default value; then it is cleared again.
                numberEditText.isEditing = true
                numberEditText.setText(numberEditText.defaultValue)
                numberEditText.isEditing = false
            }
        } else {
            // After the currency removals, the last step drops dollar signs, commas and spaces,
            // e.g. $ 1,234 ends as 1234.
            val rawValue = numberEditText.text.toString().replace(numberEditText.currency, "")
            val currencyEscaped = Regex(numberEditText.currency).replace(rawValue, "")

            numberEditText.setText(
                Regex("[$,]").replace(currencyEscaped, "")
                    .replace(" ", "")
            )
            // Set only after the stripped text is written, so the watcher ignores that
            // programmatic change and validates only later typing.
            numberEditText.isEditing = true
        }
    }
}
