/*
 * Builds a selectable card view from an inflated layout holding a title, an optional description,
 * an icon and either a radio button or a check box. Each public property stores its value and at
 * once pushes it into the bound views, and init seeds those properties from XML attributes before
 * wiring clicks. Selection is shown by swapping the card background and elevation and by checking
 * both indicator widgets together. The indicators are not clickable, so taps go to the card, which
 * forwards them to the replaceable click lambda.
 */
package com.seldetra.components.cards.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.SelectableCardBaseBinding
import app.res.ids.loadImageUrlPicasso
import com.seldetra.seldetra_belrodex.R

class UICardCustomImageRadioButton @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet
) : ConstraintLayout(context, attrs)  {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    private var cardClickListener: (View) -> Unit = {}
    private var backgroundSelected = context.getDrawable(R.drawable.ui_kit_bg_custom_card_selected)
    private var backgroundUnSelected = context.getDrawable(R.drawable.ui_kit_bg_custom_card_unselected)

    private val defaultDescriptionAppearance = R.style.Paragraph_04
    private val defaultTitleAppearance = R.style.Title_09

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It is
     * initialized before init runs, and the setters that init calls rely on that.
     */
    private val binding: SelectableCardBaseBinding =
        DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.ui_kit_card_custom_image_radio_button,this,true )

    var uiTextCustomCardTitle: String? = ""
        set(value) {
            field = value
            binding.cardTitle.text = field
        }
    var uiTextCustomCardDescription: String? = ""
        set(value) {
            field = value
            // A null description leaves the visibility as it was. An empty string hides the view,
            // so "" gives GONE and "Hi" gives VISIBLE.
            field?.let {
                binding.cardDescription.visibility =
                    if (it.isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE
            }
            binding.cardDescription.text = field
        }

    var uiTextSpannableCustomCard: SpannableStringBuilder? = SpannableStringBuilder("")
        set(value) {
            field = value
            // Writes to the same title view as uiTextCustomCardTitle, so whichever of the two is
            // assigned last is shown.
            binding.cardTitle.text = field
        }

    var uiDrawableCustomCard: Drawable? = context.getDrawable(R.drawable.ui_kit_shape_place_holder)
        set(value) {
            field = value
            binding.cardIcon.setImageDrawable(field)
        }

    var uiDrawableCustomCardIcon: Int? = R.drawable.ui_kit_shape_place_holder
        set(value) {
            field = value
            // A null resource id falls back to the placeholder.
            binding.cardIcon.setImageResource(field?:R.drawable.ui_kit_shape_place_holder)
        }

    var uiImageLogoPathCustomCard: String? = ""
        set(value) {
            field = value
            binding.cardIcon.loadImageUrlPicasso(field)
        }

    var uiElevationCustomCard: Int = 0
        set(value) {
            field = value
            // Zero leaves the card's current elevation untouched rather than setting it to 0.
            if (field!=0) binding.materialCard.elevation = field.toFloat()
        }

    var uiSelectedCustomCard: Boolean = false
        set(value) {
            field = value
            applySelectionState(field)
        }

    var uiCustomCardDescriptionTextAppeareance: Int = defaultDescriptionAppearance
        set(value) {
            field = value
            setAppeareanceDescription(field)
        }

    var uiCustomCardTitleTextAppeareance: Int = defaultTitleAppearance
        set(value) {
            field = value
            setAppeareanceTitle(field)
        }

    var uiCustomCardImageVisible: Boolean = true
        set(value) {
            field = value
            setVisibilityCardImage(field)
        }

    var uiCustomCardUseCheckBox: Boolean = false
        set(value) {
            field = value
            setVisibilityRadioButtonCheckBox(field)
        }

    /**
     * Only stores the drawable; the card shows it at the next applySelectionState call.
     */
    var uiBackgroundSelected: Drawable?
        get() = backgroundSelected
        set(value) {backgroundSelected = value}

    var uiBackgroundUnSelected: Drawable?
        get() = backgroundUnSelected
        set(value) {backgroundUnSelected = value}

    var uiCardClickListener: (View) -> Unit
        get() = cardClickListener
        set(value) {cardClickListener = value}


    init {
        // Indices are positions in R.styleable.CustomCardImageRadioButton and must follow that
        // array's order.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomCardImageRadioButton)
        uiTextCustomCardTitle = attributes.getString(9)?:""
        uiTextCustomCardDescription = attributes.getString(8)?:""
        uiImageLogoPathCustomCard = attributes.getString(6)?:""
        uiElevationCustomCard = attributes.getInteger(5,0)
        uiCustomCardDescriptionTextAppeareance = attributes.getInteger(0, defaultDescriptionAppearance)
        uiCustomCardImageVisible = attributes.getBoolean(1, true)
        uiCustomCardUseCheckBox = attributes.getBoolean(3,false)
        uiCustomCardTitleTextAppeareance = attributes.getInteger(2,defaultTitleAppearance)
        // Assigning through the setter even when the attribute is absent pushes the placeholder
        // into the icon view, because the property initializer alone never touches the view.
        uiDrawableCustomCard = attributes.getDrawable(4)?: uiDrawableCustomCard
        attributes.recycle()
        // Called directly rather than through uiSelectedCustomCard, whose field is already false,
        // to paint the unselected background and elevation 24.
        applySelectionState(false)
        // Both indicators ignore taps so that touches reach the card's listener.
        binding.radioButtonCard.isClickable = false
        binding.checkBoxCard.isClickable = false
        // Reads uiCardClickListener at click time, so a listener set later takes effect without
        // registering again.
        binding.materialCard.setOnClickListener { uiCardClickListener(it) }
        // The configured text appearances are applied last
        setAppeareanceDescription(uiCustomCardDescriptionTextAppeareance)
        setAppeareanceTitle(uiCustomCardTitleTextAppeareance)
    }

    /**
     * Selected gives the selected background and a flat card, and unselected gives the other
     * background with elevation 24. Both indicators get the same checked state, whichever one is
     * visible.
     */
    fun applySelectionState(value: Boolean){
        if (value){
            binding.materialCard.background =  backgroundSelected
            binding.materialCard.cardElevation = 0f
        }else{
            binding.materialCard.background = backgroundUnSelected
            binding.materialCard.cardElevation = 24f
        }
        binding.checkBoxCard.isChecked = value
        binding.radioButtonCard.isChecked = value
    }

    private fun setAppeareanceDescription(value: Int){
        binding.cardDescription.setTextAppearance(value)
    }

    private fun setAppeareanceTitle(value: Int){
        binding.cardTitle.setTextAppearance(value)
    }

    private fun setVisibilityCardImage(visibility: Boolean){
        binding.cardIcon.visibility = if (visibility) View.VISIBLE  else View.GONE
    }

    /**
     * Exactly one indicator is visible: true shows the check box and false shows the radio button.
     */
    private fun setVisibilityRadioButtonCheckBox(useCheckBox: Boolean){
        binding.radioButtonCard.visibility = if (!useCheckBox) View.VISIBLE  else View.GONE
        binding.checkBoxCard.visibility = if (!useCheckBox) View.GONE  else View.VISIBLE
    }

}
