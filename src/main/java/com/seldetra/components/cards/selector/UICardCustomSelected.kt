/*
 * Builds a selectable card entirely in code: init creates a ConstraintLayout with a title, a check
 * box and an image, sizes them from dimension resources and positions them with one shared
 * ConstraintSet. XML attributes seed the title, image, backgrounds, selection, and a flag that
 * switches to a centered layout where the check box is hidden and the image and title are centered
 * horizontally. Setting uiSelectedCard swaps the container background between the selected and
 * unselected drawables and mirrors the state into the check box, which is not clickable. Taps on
 * the container are forwarded to the replaceable click lambda. The lateinit views must exist
 * before any property that touches them is assigned.
 */
package com.seldetra.components.cards.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.res.ids.loadImageUrlPicasso
import com.google.android.material.card.MaterialCardView
import com.seldetra.seldetra_belrodex.R

class UICardCustomSelected @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0){

    private var cardSelectedClickListener: (View) -> Unit = {}
    private var backgroundSelected = context.getDrawable(R.drawable.ui_kit_bg_card_selected)
    private var backgroundUnSelected = context.getDrawable(R.drawable.ui_kit_bg_card_unselected)
    private var imageDrawableDefault = context.getDrawable(R.drawable.ui_kit_shape_place_holder)
    private var imageDrawableSelected = context.getDrawable(R.drawable.ui_kit_shape_place_holder)
    private var imageDrawableUnSelected = context.getDrawable(R.drawable.ui_kit_shape_place_holder)

    /**
     * Wraps the context in the check box style, so the CheckBox created in init picks up that
     * theme.
     */
    private val themedContext: ContextThemeWrapper = ContextThemeWrapper(context, R.style.UIKit_AppCompatCheckBox)
    private lateinit var container: ConstraintLayout
    private lateinit var checkBox: CheckBox
    private lateinit var title: TextView
    private lateinit var image: ImageView

    /**
     * Shared by init and the uiCheckedCard setter. Each connect adds to the constraints already
     * held, and applyTo pushes all of them onto container.
     */
    private lateinit var constraintSet: ConstraintSet

    var uiCardSelectedClickListener: (View) -> Unit
        get() = cardSelectedClickListener
        set(value) { this.cardSelectedClickListener = value }

    /**
     * Also sets the container's content description, so accessibility services read the title.
     */
    var uiTextCardTitle: String
        get() = title.text.toString()
        set(value) {
            title.text = value
            container.contentDescription = value
        }

    /**
     * Only stores the drawable; the container shows it at the next uiSelectedCard assignment.
     */
    var uiBackgroundSelected: Drawable?
        get() = backgroundSelected
        set(value) {
            backgroundSelected = value
        }

    var uiBackgroundUnSelected: Drawable?
        get() = backgroundUnSelected
        set(value) {
            backgroundUnSelected = value
        }

    var uiImageDrawableDefault: Drawable?
        get() = imageDrawableDefault
        set(value) {
            imageDrawableDefault = value
        }

    var uiImageDrawableSelected: Drawable?
        get() = imageDrawableSelected
        set(value) {
            imageDrawableSelected = value
        }

    var uiImageDrawableUnSelected: Drawable?
        get() = imageDrawableUnSelected
        set(value) {
            imageDrawableUnSelected = value
        }

    /**
     * Keeps its own field and also replaces backgroundSelected, so a drawable set here, as init
     * does from attributes, is the one uiSelectedCard paints.
     */
    var uiDrawableSelected: Drawable? = backgroundSelected
        get() = field
        set(value) {
            field = value
            backgroundSelected = field
        }

    var uiDrawableUnSelected: Drawable? = backgroundUnSelected
        get() = field
        set(value) {
            field = value
            backgroundUnSelected = field
        }

    var uiImageLogoPath: String = ""
        set(value) {
            // An empty path skips loading and leaves the current image in place.
            field = value
            if (field.isNotEmpty())
                image.loadImageUrlPicasso(field)
        }

    var uiImageDrawable: Drawable? = imageDrawableDefault
        set(value) {
            // Null is stored but leaves the image view unchanged.
            field = value
            field?.let { image.setImageDrawable(it) }
        }

    var uiSelectedCard: Boolean = false
        set(value) {
            field = value
            container.background = if (field) backgroundSelected else backgroundUnSelected
            checkBox.isChecked = field
        }

    var uiCheckedCard: Boolean = false
        set(value) {
            field = value
            // True hides the check box. In either case the image and the title are reconnected to
            // both sides of the parent, which centers them horizontally, and the title stays below
            // the image.
            if (field) checkBox.visibility = View.GONE
            constraintSet.connect(image.id,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
            constraintSet.connect(image.id,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            constraintSet.connect(image.id,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
            constraintSet.applyTo(container)

            constraintSet.connect(title.id,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
            constraintSet.connect(title.id,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
            constraintSet.connect(title.id,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
            constraintSet.connect(title.id,ConstraintSet.TOP,image.id,ConstraintSet.BOTTOM)
            constraintSet.applyTo(container)
        }

    var uiElevationCard: Float = 0f
        set(value) {
            field = value
            setElevation(field)
        }

    /**
     * Checks the box and shows the drawable, but it does not touch the container background or the
     * uiSelectedCard field.
     */
    var uiImageSelected: Drawable? = imageDrawableDefault
        set(value) {
            field = value
            imageDrawableSelected= field
            checkBox.isChecked = true
            image.setImageDrawable(field)
        }

    var uiImageUnSelected: Drawable? = imageDrawableDefault
        set(value) {
            field = value
            imageDrawableUnSelected= field
            checkBox.isChecked = false
            image.setImageDrawable(field)
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UICardCustomSelected)


        container = ConstraintLayout(context)
        checkBox = CheckBox(themedContext,null,R.style.UIKit_AppCompatCheckBox)
        title = TextView(context)
        image = ImageView(context)
        constraintSet = ConstraintSet()
        uiTextCardTitle = attributes.getString(8)?:""
        attributes.getDrawable(3).let { if (it != null) uiImageDrawable = it }
        attributes.getDrawable(1)?.let { uiDrawableSelected = it}
        attributes.getDrawable(2)?.let { uiDrawableUnSelected =it }
        uiImageLogoPath = attributes.getString(4)?:""
        // Runs after the background attributes above, so the setter paints the backgrounds taken
        // from XML.
        uiSelectedCard = attributes.getBoolean(7, false)
        // Defaults to true when the attribute is absent. Its setter runs again at the end of init,
        // once the views have been added and the constraints cloned.
        uiCheckedCard = attributes.getBoolean(0, true)
        attributes.recycle()
        // Gives the card wrap width, full height and a 5 px margin on each side.
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT).apply {
            setMargins(5,5,5,5)
        }
        val containerLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        radius = cardDimension(context,R.dimen.size_24).toFloat()
        elevation = 10f
        // Setting the spot shadow color needs API 28, so older devices keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = context.resources.getColor(R.color.B500,null)
        }

        container.layoutParams = containerLayoutParams
        this.addView(container)

        title.id = View.generateViewId()
        val textLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                0,
                cardDimension(context, R.dimen.size_16))
        }
        // Semibold is the default. The centered layout switches to the regular font and adds an
        // end margin of size_32, while the other layout keeps an end margin of 0.
        var fontBoldRes = ResourcesCompat.getFont(context, R.font.poppins_semibold)
        if (!uiCheckedCard) {
            textLayoutParams.setMargins(
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                0,
                cardDimension(context, R.dimen.size_16)
            )
        } else {
            fontBoldRes = ResourcesCompat.getFont(context, R.font.poppins)
            textLayoutParams.setMargins(
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_16)
            )
        }
        title.setTextColor(context.getColor(R.color.N700))
        // textSize is read as sp, so the pixel dimension is divided by the scaled density: 32 px
        // at a scaled density of 2.0 gives 16 sp.
        title.textSize = cardDimension(context, R.dimen.txt_size_16).toFloat() / context.resources.displayMetrics.scaledDensity
        title.typeface = fontBoldRes
        title.layoutParams = textLayoutParams
        container.addView(title)

        //checkbox
        checkBox.id = View.generateViewId()
        val checkboxRadioButtonParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0,
                cardDimension(context, R.dimen.size_16),
                cardDimension(context, R.dimen.size_16),
                0
            )
        }
        // Not clickable, so only the container handles taps.
        checkBox.isClickable = false
        checkBox.layoutParams = checkboxRadioButtonParams
        container.addView(checkBox)


        image.id = View.generateViewId()
        val imageParams = ConstraintLayout.LayoutParams(
            cardDimension(context, R.dimen.size_48),
            cardDimension(context, R.dimen.size_48)
        )
        // Both layouts use a square of size_48 pixels. The non-centered layout shows the
        // placeholder instead of uiImageDrawable and has no end margin.
        if (!uiCheckedCard) {
            imageParams.setMargins(
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                0,
                cardDimension(context, R.dimen.size_32)
            )
            image.setImageDrawable(context.getDrawable(R.drawable.ui_kit_shape_place_holder))
        } else {
            imageParams.setMargins(
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32),
                cardDimension(context, R.dimen.size_32)
            )
            image.setImageDrawable(uiImageDrawable)
        }
        image.layoutParams = imageParams
        container.addView(image)


        constraintSet.apply {
            // clone copies the children's current layout params, margins included, so the connects
            // below only add anchors. The title sits under the image and is pinned to the start
            // and bottom, the check box takes the top-end corner and the image the top-start
            // corner.
            clone(container)
            connect(title.id,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
            connect(title.id,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
            connect(title.id,ConstraintSet.TOP,image.id,ConstraintSet.BOTTOM)
            applyTo(container)

            connect(checkBox.id,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
            connect(checkBox.id,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            applyTo(container)

            connect(image.id,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
            connect(image.id,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            applyTo(container)
        }
        // Runs the setter again now that the views are in container and constraintSet holds their
        // clone, replacing the start-only anchors with the centered ones.
        if (uiCheckedCard) uiCheckedCard = true
        // Looks up the listener at tap time, so later assignments take effect.
        container.setOnClickListener { uiCardSelectedClickListener(it) }
    }

    // Dimension resource in pixels
    private fun cardDimension(context: Context, id: Int): Int =
        context.resources.getDimensionPixelSize(id)

}
