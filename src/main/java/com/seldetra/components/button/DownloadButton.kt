/*
 * Compound button built on ConstraintLayout that inflates ui_kit_download_button through data
 * binding, then applies the UIKitButtons text, loading and icon attributes. Its property setters
 * write straight into the bound views, so the layout must be inflated before any attribute is
 * applied. Loading state swaps the progress bar and the icon. Clicks on the container go through
 * DownloadButtonClickListener.
 */
package com.seldetra.components.button

import app.ui.button.OnDownloadButtonListener
import app.ui.button.DownloadButtonClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.res.ids.StyleableIds
import app.databinding2.BaseLayoutBinding
import com.seldetra.seldetra_belrodex.R

class DownloadButton(context: Context, val attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {
    private var iconResId: Int = DEFAULT_ICON
    private var text: String = ""

    lateinit var binding: BaseLayoutBinding

    /**
     * initLayout must run first, because the setters called from initAttributes touch the lateinit
     * binding and would throw if it were not yet set.
     */
    init {
        initLayout(context)
        initAttributes(context, attributes)
    }

    private fun initLayout(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService((Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ui_kit_download_button, this, true
        )
    }



    private fun initAttributes(context: Context, attributes: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributes,
            R.styleable.UIKitButtons
        )
        // With no text attribute, the title is set to an empty string.
        downloadButtonText = typedArray.getString(R.styleable.UIKitButtons_text) ?: ""
        setDownloadButtonLoading(typedArray.getBoolean(R.styleable.UIKitButtons_loading, false))
        // getResourceId returns DEFAULT_ICON when the attribute is absent, which leaves the
        // layout's icon as inflated.
        downloadButtonIcon = typedArray.getResourceId(R.styleable.UIKitButtons_icon, DEFAULT_ICON)
        typedArray.recycle()
    }

    var downloadButtonText: String
        get() = text
        set(value) {
            text = value
            binding.titleView.text = value
        }

    var downloadButtonIcon: Int
        get() = iconResId
        set(value) {
            iconResId = value
            // Zero is never a valid Android resource id, so it means no icon is set; the stored id
            // still changes.
            if (value != DEFAULT_ICON) {
                binding.iconView.setImageResource(value)
            }
        }


    fun setDownloadButtonLoading(value: Boolean) {
        // When value is true the progress bar shows and the icon hides; false reverses this,
        // showing the icon view even if no icon was ever set.
        binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
        binding.iconView.visibility = if (value) View.GONE else View.VISIBLE
    }

    /**
     * A tap runs listener; the button then takes no tap for ProgressButton.CLICK_DELAY_MILLIS.
     */
    fun setOnDownloadButtonListener(listener: OnDownloadButtonListener) {
        binding.containerLayout.setOnClickListener(
            DownloadButtonClickListener(this, ProgressButton.CLICK_DELAY_MILLIS, listener)
        )
    }

    companion object {
        const val DEFAULT_ICON = 0
    }
}
