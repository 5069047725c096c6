/*
 * Shows one of two chat icon drawables, picked by a boolean that can come from the XML attribute,
 * from code through uiImageCustom, or from a data binding expression. The property setter and the
 * binding adapter both call the same private swap. The adapter does not write the stored flag, so
 * uiImageCustom can differ from the icon on screen.
 */
package com.seldetra.components.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds

class ImageViewIconChat: AppCompatImageView {

    private val attributes: AttributeSet

    var uiImageCustom: Boolean = false
        set(value) {
            field = value
            setImageCustom(field)
        }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs, 0) {
        attributes = attrs

        val attributesArray = this.context.obtainStyledAttributes(
            attrs, R.styleable.ImageViewIconChat)
        // Reads index 0 of the styleable array; assigning through the property loads the matching
        // drawable during construction.
        uiImageCustom = attributesArray.getBoolean(0, false)
        attributesArray.recycle()

        // FIT_XY stretches the icon to the view bounds without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY
    }

    private fun setImageCustom(value: Boolean) {
        setImageDrawable(ContextCompat.getDrawable(context, if(value) R.drawable.ui_kit_icon_chat_custom else R.drawable.ui_kit_icon_chat))
    }

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["ui_imageCustom"], requireAll = true)
        fun applyImageCustom(imageView: ImageViewIconChat, value: Boolean) {
            imageView.setImageCustom(value)
        }
    }
}
