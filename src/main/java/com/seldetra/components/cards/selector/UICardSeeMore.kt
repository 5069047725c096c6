/*
 * Inflates a data-bound card layout into this ConstraintLayout. It exposes the title, subtitle,
 * image, elevation and action-button text as properties that store a value and push it into the
 * bound views. The init block inflates first, because every setter writes through binding, and
 * then seeds the properties from XML attributes. Clicks on the action button and on the content
 * area both go to one caller-supplied listener.
 */
package com.seldetra.components.cards.selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.databinding2.BaseCardBinding
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class UICardSeeMore(context: Context, private val attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var clickListener: (View) -> Unit = {}
    /**
     * Assigned at the start of init; every setter below writes through it.
     */
    private var binding: BaseCardBinding
    private var titleText: String? = ""
    private var subtitleText: String? = ""
    private var actionTitleText: String? = ""
    /**
     * Only a stored copy: inside this class it shadows the View elevation property. The setter
     * applies the value to the inner cardBannerSeeMore, not to this layout.
     */
    private var elevation: Int = 0
    private var defaultDrawable = ContextCompat.getDrawable(context, R.drawable.ui_kit_bg_custom_card_selected)
    private var imageDrawable: Drawable? = defaultDrawable
    private var imageResId: Int? = R.drawable.ui_kit_bg_custom_card_selected

    var  uiTextTitleSeeMore: String?
        get() = titleText
        set(value){
            this.titleText = value
            binding.titleCardInfo.text = value
        }
    var uiTextSubTitleSeeMore: String?
        get() = subtitleText
        set(value) {
            this.subtitleText = value
            binding.subtitleCardInfo.text = value
        }
    var uiElevationCardSeeMore: Int
        get() = elevation
        set(value) {
            this.elevation = value
            // Zero leaves the card's inflated elevation untouched. For example, 0 keeps the
            // layout's own value, while 6 sets 6 px.
            if (value != 0 ){
                binding.cardBannerSeeMore.elevation = value.toFloat()
            }

        }
    var uiImageDrawableSeeMore: Drawable?
        get() = imageDrawable
        set(value) {
            this.imageDrawable = value
            // A null is stored but leaves the current image shown.
            value?.let { binding.imageView.setImageDrawable(value) }
        }

    var uiImageSeeMore: Int?
        get() = imageResId
        set(value) {
            imageResId = value
            value?.let {
                // Sets the image by resource without updating imageDrawable, so
                // uiImageDrawableSeeMore may then report an image no longer shown.
                binding.imageView.setImageResource(value)
            }
        }

    var uiDrawableDefault: Drawable?
        get() = defaultDrawable
        set(value) {
            // Only stored; nothing on screen changes.
            defaultDrawable = value
        }

    var uiTextActionTitleSeeMore: String?
        get() = actionTitleText
        set(value) {
            this.actionTitleText = value
            // A null title reaches the button as an empty string.
            binding.actionButton.setButtonText(actionTitleText ?: "")
        }

    var uiCardSeeMoreClickListener: (View) -> Unit
        get() = clickListener
        set(value) {
            this.clickListener = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated and attached to this layout, which creates the bound views the setters rely on.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_card_see_more, this, true)
        // The indexes below are positions in the styleable array and must follow its attribute
        // order.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UICardSeeMore)
        uiTextTitleSeeMore = a.getString(5) ?: ""
        uiTextSubTitleSeeMore = a.getString(4) ?: ""
        uiTextActionTitleSeeMore = a.getString(3) ?: ""
        uiElevationCardSeeMore = a.getInteger(0, 0)
        // Falls back to the default drawable when the attribute is absent, so the image view gets
        // a drawable during init.
        uiImageDrawableSeeMore = a.getDrawable(1) ?: defaultDrawable
        a.recycle()

        binding.actionButton.setOnClickButtonListener(object : OnProgressButtonListener {
            // Passes the card itself as the view, whereas the content-area listener passes the
            // clicked child. The listener property is read at click time, so assigning it later
            // takes effect.
            override fun onProgressButtonClicked(button: ProgressButton) = uiCardSeeMoreClickListener(this@UICardSeeMore)
        })
        binding.contentLayout.setOnClickListener { uiCardSeeMoreClickListener(it) }
    }
}
