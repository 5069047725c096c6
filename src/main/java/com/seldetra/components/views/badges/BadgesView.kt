/*
 * A colored status badge that inflates a card with a title text and a dot image, and each property
 * setter writes straight into that binding. Colors come from the BadgesViewStyle enum, chosen by
 * an integer attribute, and from an optional style name string. applyStyleColors resolves both
 * into applyColors. Init must set badgesViewStyle before anything calls applyStyleColors, because
 * that lateinit field is read there.
 */
package com.seldetra.components.views.badges

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding2.CardBaseBinding
import app.res.ids.StyleableIds
import com.seldetra.seldetra_belrodex.R

class BadgesView constructor(
    context: Context,
    private val attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    private val binding: CardBaseBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_badges_view,
        this,
        true
    )

    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException, so no
     * setter that calls applyStyleColors may run earlier.
     */
    private lateinit var badgesViewStyle: BadgesViewStyle

    /**
     * badgeText and badgeTextNormal both write titleText, so whichever is set last wins, and this
     * one writes it upper-cased.
     */
    var badgeText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value.uppercase()
        }

    var badgeTextNormal: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * Blank values are ignored and keep the previous color, and Color.parseColor throws
     * IllegalArgumentException on text it cannot parse.
     */
    var badgeTextColor: String  = "#43B748"
        set(value) {
            if (value.isNotBlank()) {
                field = value
                binding.titleText.setTextColor(Color.parseColor(value))
            }
        }

    var badgeBackgroundColor: String  = "#D9F8DB"
        set(value) {
            if (value.isNotBlank()) {
                field = value
                binding.card.setCardBackgroundColor(Color.parseColor(value))
            }
        }

    var badgeDotColor: String? = null
        set(value) {
            // Null or blank values are ignored, and any other value tints the dot image.
            if (value.isNullOrBlank().not() && value != null) {
                field = value
                binding.image.setColorFilter(Color.parseColor(value))
            }
        }

    var dotBadge: Boolean = true
        set(value) {
            field = value
            binding.image.isVisible = value == true
        }

    var badgeStyle: String = "approved"
        set(value) {
            field = value
            applyStyleColors()
        }

    init {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.BadgesView)

        val styleIndex = typedArray.getInt(3, 0)
        // The integer attribute is used as the enum ordinal, so 3 gives RATE. This must come
        // before the badgeStyle assignment, whose setter reads badgesViewStyle.
        badgesViewStyle = BadgesViewStyle.values()[styleIndex]
        badgeText = typedArray.getString(0) ?: ""
        badgeStyle = typedArray.getString(4) ?: ""
        // These colors show only briefly, because the applyStyleColors call at the end of init
        // sets text and background again for every enum value.
        badgeBackgroundColor = typedArray.getString(1) ?: "#FFFFFF"
        badgeTextColor = typedArray.getString(5) ?: "#FFFFFF"
        val isBadgeVisible = typedArray.getBoolean(6, true)
        setBadgeVisible(isBadgeVisible)
        dotBadge = typedArray.getBoolean(7, true)

        typedArray.recycle()

        applyStyleColors()
    }

    fun setBadgeVisible(isVisible: Boolean) {
        binding.card.isVisible = isVisible
    }

    /**
     * textColor is a color resource id that tints the text and the dot alike, while
     * backgroundColor must already be a resolved color int. Neither call updates the
     * badgeTextColor or badgeBackgroundColor fields.
     */
    fun applyColors(textColor: Int, backgroundColor: Int) {
        binding.titleText.setTextColor(ContextCompat.getColor(context,  textColor))
        binding.image.backgroundTintList = ContextCompat.getColorStateList(context, textColor)
        binding.image.imageTintList = ContextCompat.getColorStateList(context, textColor)
        binding.card.setCardBackgroundColor(backgroundColor)
    }

    // Colors come from the view style first; a non-empty badge style name overrides them.
    fun applyStyleColors() {
        when(badgesViewStyle) {
            BadgesViewStyle.APPROVED -> {
                applyColors(R.color.SS300, ContextCompat.getColor(context, R.color.SS200))
            }
            BadgesViewStyle.PROCESS -> {
                applyColors(R.color.W300, ContextCompat.getColor(context, R.color.W200))
            }
            BadgesViewStyle.REPAY -> {
                applyColors(R.color.C300, ContextCompat.getColor(context, R.color.C200))
            }
            BadgesViewStyle.RATE -> {
                applyColors(R.color.secondary_white, ContextCompat.getColor(context, R.color.N700))
            }
            BadgesViewStyle.RECOMMENDED -> {
                applyColors(R.color.secondary_white, ContextCompat.getColor(context, R.color.G500))
            }
        }
        // An empty or unknown name matches no branch and keeps the enum colors. For example,
        // RECOMMENDED with "repay" ends with C300 text on C200.
        if (badgeStyle != "") {
            when (badgeStyle) {
                "approved" -> {
                    applyColors(R.color.SS300, ContextCompat.getColor(context, R.color.SS200))
                }
                "process" -> {
                    applyColors(R.color.W300, ContextCompat.getColor(context, R.color.W200))
                }
                "repay" -> {
                    applyColors(R.color.C300, ContextCompat.getColor(context, R.color.C200))
                }
                "rate" -> {
                    applyColors(R.color.secondary_white, ContextCompat.getColor(context, R.color.N700))
                }
                "recommended" -> {
                    applyColors(R.color.secondary_white, ContextCompat.getColor(context, R.color.G500))
                }
            }
        }

    }
}
