/*
 * Custom ConstraintLayout that inflates a promotional card with a shimmer placeholder and exposes
 * text, image, color, radius and style as properties whose setters write straight into the bound
 * views. The init block feeds XML attributes into some of those setters and picks shimmer or card
 * through setButtonLoading. It also attaches a click listener built from this card to the inner
 * card view.
 */
package com.seldetra.components.cards.promotional

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.cards.promotional.PromotionalCardClickListener
import app.databinding2.BaseShimmerCardBinding
import app.assistance.sel.question.loadImageUrl
import com.seldetra.seldetra_belrodex.R
import androidx.constraintlayout.widget.ConstraintLayout

class PromotionalCard(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val binding: BaseShimmerCardBinding =
        DataBindingUtil.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            R.layout.ui_kit_promotional_card,
            this,
            true
        )

    val attributeSet: AttributeSet = attributeSet

    /**
     * Style of card: STORE OR DEFAULT
     */
    var cardStyle: PromotionalCardStyle? = null
    set(value) {
        field = value
        // Null leaves every color as it is; a non-null style recolors both texts, the icon tint
        // and the card background.
        value?.let {
            when (value) {
                PromotionalCardStyle.DEFAULT -> {
                    with(context) {
                        val textColor = ContextCompat.getColor(this, R.color.secondary_white)
                        val subtitleColor = ContextCompat.getColor(this, R.color.B500)
                        binding.titleText.setTextColor(textColor)
                        binding.subtitleText.setTextColor(textColor)
                        binding.iconView.setColorFilter(
                            textColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.cardView.setCardBackgroundColor(subtitleColor)
                        // Only DEFAULT sets elevation, so switching from DEFAULT to STORE keeps
                        // elevation at 0.
                        binding.cardView.cardElevation = 0F
                    }
                }
                PromotionalCardStyle.STORE -> {
                    with(context) {
                        val textColor = ContextCompat.getColor(this, R.color.N700)
                        val primaryColor = ContextCompat.getColor(this, R.color.B600)
                        val cardColor = ContextCompat.getColor(this, R.color.secondary_white)
                        binding.titleText.setTextColor(textColor)
                        binding.subtitleText.setTextColor(textColor)
                        binding.iconView.setColorFilter(
                            primaryColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.cardView.setCardBackgroundColor(cardColor)
                    }
                }
            }
        }
    }

    /**
     * Text of the title
     */
    var titleCardText = ""
        set(value) {
            field = value
            // Writes subtitleText and the card's content description; an empty value leaves both
            // as they were instead of clearing them.
            if (value.isNotEmpty()) {
                binding.subtitleText.text = value
                binding.cardView.contentDescription = value
            }
        }
    /**
     * Text of subtitle
     */
    var subtitleCardText = ""
        set(value) {
            field = value
            // Writes titleText and hides it for an empty string, so a missing attribute in init
            // collapses that line.
            binding.titleText.text = value
            binding.titleText.visibility =
                if (value == "") View.GONE else View.VISIBLE
        }

    /**
     * Runs before the properties declared below it are initialized, so a value set here for any of
     * them would be replaced by its initializer afterwards.
     */
    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PromotionalCard
        ).also { typedArray ->
            typedArray.run {
                // The resource id is read now but resolved after recycle, since getDimension goes
                // through the view's resources rather than the typed array; 0 means no radius
                // attribute.
                val radius = getResourceId(3, 0)
                titleCardText = getString(5).orEmpty()
                subtitleCardText = getString(4).orEmpty()
                this@PromotionalCard.cardStyle =
                    PromotionalCardStyle.values()[getInt(2, 0)]
                setButtonLoading(
                    getBoolean(
                        1,
                        false
                    )
                )
                recycle()
                if (radius != 0) {
                    binding.cardView.radius = this@PromotionalCard.resources.getDimension(radius)
                }
            }
        }

        binding.cardView.setOnClickListener(
            PromotionalCardClickListener(this)
        )
    }

    /**
     * Starts as the no-op listener, whose onCardClick does nothing.
     */
    var onClickCardListener: OnClickCardListener = PromotionalCardNoOpListener

    /**
     * Url of the card image
     */
    var uiImageUrl = ""
        set(value) {
            field = value
            // An empty URL skips loading and keeps whatever image is already shown.
            if (value.isNotEmpty()) {
                binding.promoImage.loadImageUrl(value)
            }
        }
    /**
     * Drawable of the card image
     */
    var uiImageDrawable: Drawable? = null
        set(value) {
            field = value
            value ?: return
            binding.promoImage.setImageDrawable(value)
        }
    /**
     * Color of title text
     */
    var uiTitleCardTextColor: String? = null
        set(value) {
            field = value
            value?.let {
                // Colors subtitleText; Color.parseColor throws IllegalArgumentException for a
                // string it cannot parse.
                binding.subtitleText.setTextColor(Color.parseColor(value))
            }
        }
    /**
     * Background color of card
     */
    var uiBackgroundColorHexadecimal: String = "#FFFFFF"
    set(value) {
        field = value
        // The #FFFFFF default is only stored; the card background changes only when this setter
        // runs.
        binding.cardView.setCardBackgroundColor(Color.parseColor(value))
    }

    /**
     * Radius of card
     */
    var uiRadiusCard: Float = 11F
    set(value) {
        field = value
        binding.cardView.radius = value
    }

    /**
     * True shows the shimmer and removes the card from layout; false or null restores the card and
     * hides the shimmer.
     */
    fun setButtonLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            binding.shimmerView.visibility = View.GONE
        }
    }

    interface OnClickCardListener {
        fun onCardClick(card: PromotionalCard)
    }

    /**
     * Init relies on this declaration order when it indexes values() with the style attribute.
     */
    enum class PromotionalCardStyle {
        DEFAULT,
        STORE
    }
}
