/*
 * Builds a selectable card in code: a MaterialCardView wrapping a ConstraintLayout that holds a
 * title, a subtitle and a radio button at the top end. The init block reads XML attributes through
 * the public properties, then creates the child views, gives them generated IDs and wires their
 * constraints with one ConstraintSet. Selection state lives in selectedCard and shows in two ways:
 * the inner layout's background is swapped and the radio button is checked. The radio button does
 * not take taps, so clicks reach the inner layout, which forwards them to uiCardClickListener.
 * Callers decide whether to change uiSelectedCard in response.
 */
package com.seldetra.components.cards.selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import com.seldetra.seldetra_belrodex.R

class UICardCustomSelectedRadioButton(context: Context, private val attrs: AttributeSet?) : MaterialCardView(context, attrs, 0){

    /**
     * Wraps the context in the blue radio button style, so the RadioButton built from it resolves
     * its attributes from that theme.
     */
    private val themedContext: Context = ContextThemeWrapper(context, R.style.UIKit_AppCompatRadioButtonBlue)
    private var radiusCard = 0f
    private var selectedCard = false
    /**
     * These are the backgrounds actually painted on the inner layout. uiSelectedCard reads them
     * only when it is set, so replacing them later shows no change until the next selection
     * change.
     */
    private var backgroundSelected = ContextCompat.getDrawable(context, R.drawable.ui_kit_bg_card_selected)
    private var backgroundUnSelected = ContextCompat.getDrawable(context, R.drawable.ui_kit_bg_card_unselected)

    /**
     * Divides by scaledDensity because TextView.textSize takes sp and multiplies back by the same
     * factor. For example, a 48 px dimension at scaledDensity 3 gives 16 sp, which renders at 48
     * px.
     */
    fun pxToSp(px: Float): Float {
        return px / context.resources.displayMetrics.scaledDensity
    }

    /**
     * Resolves a dimension resource to whole pixels, used for margins and the corner radius, and
     * through pxToSp for text sizes.
     */
    private fun radioButtonDimension(dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    var uiTextCardTitle: String
        get() = titleText.text.toString()
        set(value) {
            titleText.text = value
            // The title doubles as the accessibility label of the clickable inner layout.
            cardLayout.contentDescription = value
        }

    var uiTextCardSubTitle: String
        get() = subtitleText.text.toString()
        set(value) {
            subtitleText.text = value
        }

    /**
     * Starts as the default background; the uiDrawable setters keep this and the painted
     * background in step, while the uiBackground setters change only the painted one.
     */
    private var drawableSelected: Drawable? = backgroundSelected

    private var drawableUnSelected: Drawable? = backgroundUnSelected

    var uiSelectedCard: Boolean
        get() = selectedCard
        set(value) {
            selectedCard = value
            cardLayout.background = if (value) {
                backgroundSelected
            } else {
                backgroundUnSelected
            }
            radioButton.isChecked = value
        }

    var uiDrawableSelected: Drawable?
        get() = drawableSelected
        set(value) {
            drawableSelected = value
            backgroundSelected = drawableSelected
        }

    var uiDrawableUnSelected: Drawable?
        get() = drawableUnSelected
        set(value) {
            drawableUnSelected = value
            backgroundUnSelected = drawableUnSelected
        }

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

    /**
     * Touches only the radio button, so selectedCard and the background can disagree with it
     * afterwards; uiSelectedCard updates all three together.
     */
    var uiStateChecked: Boolean
        get() = radioButton.isChecked
        set(value) {
            radioButton.isChecked = value
        }

    var uiRadiusCard: Float
        get() = radiusCard
        set(value) {
            radiusCard = value
            radius = value
        }

    /**
     * Empty by default. The inner layout's click handler reads this property on every click, so
     * replacing it after construction takes effect.
     */
    var uiCardClickListener: (View) -> Unit = {}

    /**
     * These children are created before the init block runs, which the property setters called at
     * the top of init rely on, since they write to them.
     */
    private val cardLayout: ConstraintLayout = ConstraintLayout(context)
    private val radioButton = RadioButton(themedContext, null, R.style.UIKit_AppCompatRadioButtonBlue)
    private val titleText = TextView(context)
    private val subtitleText = TextView(context)
    private val constraintSet = ConstraintSet()

    init {
        // The indexes below are positions in the styleable array, so they must follow the
        // attribute order in its declaration.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UICardCustomSelectedRadioButton)
        uiTextCardTitle = a.getString(4) ?: ""
        uiTextCardSubTitle = a.getString(3) ?: ""
        // Custom drawables are applied before uiSelectedCard so that the initial background
        // already uses them; a missing attribute keeps the default.
        a.getDrawable(0)?.let { uiDrawableSelected = it }
        a.getDrawable(1)?.let { uiDrawableUnSelected = it }

        // Paints the background and sets the radio button from the XML flag, defaulting to
        // unselected.
        uiSelectedCard = a.getBoolean(2, false)
        a.recycle()

        val parentLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // These margins are raw pixels, not dp.
        parentLayoutParams.setMargins(5,5,5,5)
        this.layoutParams = parentLayoutParams

        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Set after the attributes are read, so every card starts with this corner radius.
        uiRadiusCard = radioButtonDimension(R.dimen.size_24).toFloat()
        elevation = 10f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // outlineSpotShadowColor exists only from API 28, hence the version check; older
            // devices keep the default shadow color.
            outlineSpotShadowColor = context.resources.getColor(R.color.B500, null)
        }
        cardLayout.layoutParams = layoutParams
        this.addView(cardLayout)

        // Each child needs an ID before the constraint set is cloned, because constraints address
        // views by ID.
        titleText.id = View.generateViewId()
        val titleTextLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        titleTextLayoutParams.setMargins(radioButtonDimension(R.dimen.size_22), radioButtonDimension(R.dimen.size_22), radioButtonDimension(R.dimen.size_32), 0)
        val text = ResourcesCompat.getFont(context, R.font.poppins_semibold)
        titleText.setTextColor(ContextCompat.getColor(context, R.color.N700))
        titleText.textSize = pxToSp(radioButtonDimension(R.dimen.txt_size_16).toFloat())
        titleText.typeface = text
        titleText.layoutParams = titleTextLayoutParams
        cardLayout.addView(titleText)


        radioButton.id = View.generateViewId()
        val radioButtonLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        radioButtonLayoutParams.setMargins(0, radioButtonDimension(R.dimen.size_22), radioButtonDimension(R.dimen.size_22), 0)
        // Not clickable, so taps fall through to cardLayout's listener and the check state changes
        // only through the setters.
        radioButton.isClickable = false
        radioButton.layoutParams = radioButtonLayoutParams
        cardLayout.addView(radioButton)

        subtitleText.id = View.generateViewId()
        val subTitleTextLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        subTitleTextLayoutParams.setMargins(radioButtonDimension(R.dimen.size_22), radioButtonDimension(R.dimen.size_8), radioButtonDimension(R.dimen.size_32), radioButtonDimension(R.dimen.size_22))
        val textSubTitle = ResourcesCompat.getFont(context, R.font.poppins)
        subtitleText.setTextColor(ContextCompat.getColor(context, R.color.N700))
        subtitleText.textSize = pxToSp(radioButtonDimension(R.dimen.txt_size_12).toFloat())
        subtitleText.typeface = textSubTitle
        subtitleText.layoutParams = subTitleTextLayoutParams
        cardLayout.addView(subtitleText)


        // Cloning copies the current layout params of all three children. Later connect calls add
        // to the same set, so each applyTo writes every connection made so far.
        constraintSet.clone(cardLayout)

        constraintSet.connect(titleText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(titleText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(titleText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        constraintSet.applyTo(cardLayout)

        // Pins the radio button to the top end corner; the title's end margin leaves room for it.
        constraintSet.connect(radioButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(radioButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        constraintSet.applyTo(cardLayout)

        constraintSet.connect(subtitleText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // The subtitle sits below the title and is also tied to the parent's bottom.
        constraintSet.connect(subtitleText.id, ConstraintSet.TOP, titleText.id, ConstraintSet.BOTTOM)
        constraintSet.connect(subtitleText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(subtitleText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        constraintSet.applyTo(cardLayout)

        cardLayout.setOnClickListener { uiCardClickListener(it) }
    }
}
