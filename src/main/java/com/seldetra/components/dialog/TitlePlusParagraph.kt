/*
 * Compound view that inflates a title above a paragraph into itself and fills both from the
 * TitlePlusParagraph XML attributes. The binding is created lazily on first use, which in a normal
 * run is the init block. In the layout editor the attributes are skipped and the layout is
 * inflated without data binding.
 */
package com.seldetra.components.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.res.ids.StyleableIds
import app.databinding2.TextDialogBaseBinding
import com.seldetra.seldetra_belrodex.R

class TitlePlusParagraph(context: Context, private var attributes: AttributeSet) : LinearLayout(context, attributes, 0) {

    private val binding by lazy {
        DataBindingUtil.inflate<TextDialogBaseBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.ui_kit_title_plus_paragraph,
            this, true
        )
    }

    init {
        if (!isInEditMode) {
            context.obtainStyledAttributes(attributes, R.styleable.TitlePlusParagraph).apply {
                // Index 1 holds the title and index 0 the paragraph; a missing attribute gives
                // empty text.
                getString(1).orEmpty().also {
                    binding.titleText.text = it
                }

                getString(0).orEmpty().also {
                    binding.paragraphText.text = it
                }

                recycle()
            }
        } else LinearLayout.inflate(context, R.layout.ui_kit_title_plus_paragraph, this)
    }

    fun setTitleAndParagraph(title: String, paragraph: String) {
        binding.titleText.text = title
        binding.paragraphText.text = paragraph
    }
}
