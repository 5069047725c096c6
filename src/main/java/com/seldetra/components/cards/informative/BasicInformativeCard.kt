/*
 * Inflates a card layout into this ConstraintLayout and exposes an icon and a description whose
 * setters push each value straight into the bound views. Construction reads both from the view's
 * styled attributes through those same setters, so XML values and later assignments from code
 * reach the views by one path.
 */
package com.seldetra.components.cards.informative

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds
import app.databinding2.InfoCardBaseBinding

class BasicInformativeCard(context: Context, val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the card's views become children of this layout; it is
     * declared first because both setters use it.
     */
    private val binding: InfoCardBaseBinding = DataBindingUtil.inflate(
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_basic_informative_card, this,
        true
    )

    // Declared before init: these initializers run first, so the values set from init are kept.
    var iconInfo: Drawable? = ContextCompat.getDrawable(context, R.drawable.ui_kit_ic_circle_info)
        set(value) {
            field = value
            binding.iconView.setImageDrawable(value)
        }

    var textDescription: String? = ""
        set(value) {
            field = value
            binding.descriptionText.text = value
        }

    init {

        with(context.obtainStyledAttributes(attrs, R.styleable.BasicInformativeCard)) {

            this@BasicInformativeCard.textDescription = getString(1)
            // If index 0 is absent, the default info icon is shown.
            this@BasicInformativeCard.iconInfo = getDrawable(0) ?: ContextCompat.getDrawable(context, R.drawable.ui_kit_ic_circle_info)
            recycle()
        }
    }
}
