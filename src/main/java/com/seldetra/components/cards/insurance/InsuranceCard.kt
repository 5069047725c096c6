/*
 * Custom ConstraintLayout that inflates the insurance card layout into itself and exposes each
 * visible part as a property. Each setter stores the value and pushes it straight into the bound
 * views. The init block reads the XML attributes through those same setters. Kotlin assigns
 * initializer values to the backing field without running the setter, so the visibility flags and
 * uiDrawableCard keep the layout's own look until code sets them.
 */
package com.seldetra.components.cards.insurance

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.databinding2.InsuranceRowBaseBinding
import app.assistance.sel.question.loadImageUrl

class InsuranceCard(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
        
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card and
     * every setter reaches them through this binding.
     */
    private val binding: InsuranceRowBaseBinding =
        DataBindingUtil.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            R.layout.ui_kit_insurance_card,
            this,
            true
        )

    val attributeSet: AttributeSet = attributeSet

    var uiTextTitle: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var uiTextMessage: String = ""
        set(value) {
            field = value
            // The message goes to the badge view, whose visibility is controlled separately by
            // uiVisibilityTime.
            binding.badgesView.badgeText = value
        }

    var uiTextDescription: String = ""
        set(value) {
            field = value
            // An empty description hides the view, so the empty-string fallback in init removes
            // the row when the attribute is absent.
            binding.descriptionText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.descriptionText.text = value
        }

    var uiTextDate: String = ""
        set(value) {
            field = value
            binding.dateText.text = value
        }

    var uiDrawableCard: Drawable? = ContextCompat.getDrawable(context, R.drawable.ui_kit_shape_place_holder)
    set(value) {
        field = value
        binding.iconImage.setImageDrawable(value)
    }


    var uiVisibilityValidity: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.validityText.visibility = View.VISIBLE
            } else {
                binding.validityText.visibility = View.GONE
            }
        }

    var uiVisibilityTime: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.badgesView.visibility = View.VISIBLE
            } else {
                binding.badgesView.visibility = View.GONE
            }
        }

    var uiVisibilityDate: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.dateText.visibility = View.VISIBLE
            } else {
                binding.dateText.visibility = View.GONE
            }
        }

    var uiImagePath: String = ""
        set(value){
            field = value
            binding.iconImage.loadImageUrl(value)
        }

    var uiElevationCard: Int = 0
        set(value){
            field = value
            // Zero is treated as no value and leaves cardMain's current elevation untouched, so
            // this setter cannot bring elevation back to 0.
            if(value != 0){
                binding.cardMain.elevation = value.toFloat()
            }
        }

    var uiDrawableCardIcon: Int? = R.drawable.ui_kit_shape_place_holder
        set(value){
            field = value
            // Null falls back to the placeholder shape, so this setter always leaves the icon with
            // an image.
            binding.iconImage.setImageResource(value ?: R.drawable.ui_kit_shape_place_holder)
        }

    /**
     * This block sits after every property so the setters it calls see all fields initialized; the
     * numbers are indices into R.styleable.InsuranceCard.
     */
    init {
        // Indices of the InsuranceCard styleable attributes
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InsuranceCard
        ).also { typedArray ->
            typedArray.run {
                uiTextTitle = getString(6) ?: ""
                uiTextDescription = getString(4) ?: ""
                uiTextDate = getString(3) ?: ""
                uiImagePath = getString(2) ?: ""
                uiTextMessage = getString(5) ?: ""
                uiElevationCard = getInteger(1,0)
                // Both this drawable and uiImagePath write to iconImage; when attribute 9 is
                // present it is applied after the path load call.
                getDrawable(9)?.let { ui ->
                    uiDrawableCard = ui
                }
                recycle()
            }
        }
    }
}
