/*
 * A view that shows an amount and inflates a data-bound layout with a currency symbol, an amount
 * text and a progress bar. Each property setter writes straight into the binding, so the binding
 * must be created before any setter runs. The init block pushes the XML attributes through those
 * setters and then applies the tint and the loading state. setLoading swaps the progress bar with
 * the text container.
 */
package com.seldetra.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding2.AmountBaseBinding
import app.res.ids.StyleableIds
import app.res.ids.toFormatAmount
import com.seldetra.seldetra_belrodex.R

class TextAmount constructor(
    context: Context,
    private val attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    private val binding: AmountBaseBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_text_amount,
        this,
        true
    )
    /**
     * The setter reformats through toFormatAmount and formatAmount, but the 0.0f initializer
     * bypasses it, so nothing is rendered until init assigns a value.
     */
    var amount: Number = 0.0f
        set(value) {
            field = value
            binding.amountText.text = formatAmount(value.toFormatAmount())
        }

    var currencySymbol: String = ""
        set(value) {
            field = value
            binding.symbolText.text = value
        }
    var progress: Int = 0
        set(value) {
            field = value
            binding.progressBar.progress = value
        }

    var textAmountStyle: Int = R.style.Title_04
        set(value) {
            field = value
            binding.symbolText.setTextAppearance(value)
            binding.amountText.setTextAppearance(value)
        }


    init {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.TextAmount)

        // Attributes are read by index within R.styleable.TextAmount, and each assignment runs its
        // setter. A missing symbol falls back to "$" and a missing style to Title_04.
        currencySymbol = typedArray.getString(2) ?: "$"
        amount = typedArray.getFloat(0, 0.0f)
        val isLoading = typedArray.getBoolean(4, false)
        progress = typedArray.getInt(3, 0)
        textAmountStyle =
            typedArray.getResourceId(1, R.style.Title_04)
        typedArray.recycle()

        binding.amountText.text = formatAmount(amount.toFormatAmount())
        // isVisible = false makes the bar GONE, while setLoading only toggles between VISIBLE and
        // INVISIBLE.
        binding.progressBar.isVisible = false
        if (isLoading) setLoading(true)
        binding.symbolText.setTextAppearance(textAmountStyle)
        binding.amountText.setTextAppearance(textAmountStyle)
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
            context.getColor(R.color.B400)
        )
    }

    // Shows the part from the decimal point on in a smaller size.
    fun formatAmount(amount: String): SpannableString {
        val string = SpannableString(amount)
        // For example, "1234.56" has its dot at index 4, so the span covers ".56" (4 to 7) at 0.8
        // of the text size.
        val firstDotIndex = string.indexOf(".")
        string.setSpan(
            RelativeSizeSpan(0.8f),
            firstDotIndex,
            string.length,
            0
        )
        return string
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the container's space, so the layout doesn't shift
            // while loading.
            binding.containerLayout.visibility = View.INVISIBLE
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.containerLayout.visibility = View.VISIBLE
        }
    }
}
