/*
 * Shows a text label inside an inflated, tinted layout, with an optional leading icon and an
 * all-caps setting, configurable from XML or later from code. init inflates the layout through
 * data binding first and then reads the styled attributes. Every property setter writes straight
 * into the bound views, so none may run before binding exists. Missing attributes fall back to
 * color_line for both colours, empty text, no icon and all caps on.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.databinding.CustomTextCenterBinding

class TextCenterView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init before any setter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomTextCenterBinding
    val attrs: AttributeSet = attrs

    var text: String = ""
        set(value) {
            field = value
            binding.textViewPlaca.text = value
        }
    /**
     * An initializer does not call the setter, so this default reaches the views only when init
     * assigns the property again.
     */
    var borderColor: Int = context.getColor(R.color.color_line)
        set(value) {
            field = value
            // The border is shown by tinting the background of the inner layout.
            binding.constraintLayout.backgroundTintList = ColorStateList.valueOf(value)
        }
    var textColor: Int = context.getColor(R.color.color_line)
        set(value) {
            field = value
            binding.textViewPlaca.setTextColor(value)
        }
    var icon: Drawable? = null
            set(value) {
                field = value
                // Null clears the start drawable; otherwise the icon appears left of the text at
                // its intrinsic size.
                binding.textViewPlaca.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
            }

    var allCaps: Boolean = true
        set(value) {
            field = value
            binding.textViewPlaca.isAllCaps = value
        }

    init {
        val infalInflater =
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        // Inflated with this view as the attached root, so the layout's views become children of
        // this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            infalInflater, R.layout.custom_text_center, this, true
        )

        val array = context.obtainStyledAttributes(attrs, R.styleable.TextCenterView)

        text = array.getString(R.styleable.TextCenterView_text_center) ?: ""
        borderColor = array.getColor(R.styleable.TextCenterView_border_color, context.getColor(R.color.color_line))
        textColor = array.getColor(R.styleable.TextCenterView_text_color, context.getColor(R.color.color_line))
        icon = array.getDrawable(R.styleable.TextCenterView_icon)
        allCaps = array.getBoolean(R.styleable.TextCenterView_isAllCaps, true)
        array.recycle()

        // Reapplies to the views the values the setters above already pushed.
        binding.textViewPlaca.text = text
        binding.textViewPlaca.setTextColor(textColor)
        binding.constraintLayout.backgroundTintList = ColorStateList.valueOf(borderColor)
        binding.textViewPlaca.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }
}
