/*
 * Builds a horizontal row of star images from styled attributes and lets one rating be picked. The
 * init block reads the star count, drawable, colors and size, tints two mutated copies of the
 * drawable, then adds one star per index, tagging each with that index and chaining them through
 * setViews. Each star's click listener and the static selectRating both lead to setRateSelected,
 * which repaints every child by comparing its tag with the chosen index and reports a one-based
 * rating.
 */
package com.seldetra.components.ratingbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds
import ui.rating.click.RatingClickListener

class UIRatingBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    companion object {
        @JvmStatic
        fun selectRating(view: UIRatingBar, itemId: Int) = view.setRateSelected(itemId)
    }

    private val attributes: AttributeSet? = attrs
    var numStarts: Int = 5
    var startDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ui_kit_ic_star)
    private var deselectedDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ui_kit_ic_star)
    var colorStart: Int = ContextCompat.getColor(context, R.color.Y600)
    var colorDeselected: Int = ContextCompat.getColor(context, R.color.N400)
    var onRatingBarSelectedListener: (Int) -> Unit = {}

    var startSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_32)
    private val starViews = ArrayList<AppCompatImageView>()
    /**
     * A value of -1 means no star is chosen, so every tag is greater and all stars start
     * deselected.
     */
    private var selectedRate: Int = -1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UIRatingBar)
        // attribute indices within the styleable
        numStarts = a.getInt(2, numStarts)
        startDrawable = a.getDrawable(3) ?: startDrawable
        deselectedDrawable = a.getDrawable(3) ?: deselectedDrawable
        colorStart = a.getColor(1, colorStart)
        colorDeselected = a.getColor(0, colorDeselected)
        startSize = a.getDimensionPixelSize(4, startSize)
        a.recycle()

        // mutate keeps the tint of one drawable from reaching the other, since both are read from
        // the same attribute or resource.
        startDrawable = startDrawable?.mutate()?.apply { setTint(colorStart) }
        deselectedDrawable = deselectedDrawable?.mutate()?.apply { setTint(colorDeselected) }

        removeAllViews()
        (0 until numStarts).forEach { index ->
            AppCompatImageView(context, null).let {
                // A generated id is needed because ConstraintSet connects and clones views by id.
                it.id = View.generateViewId()
                it.setImageDrawable(deselectedDrawable)
                it.layoutParams = ConstraintLayout.LayoutParams(startSize, startSize)
                it.tag = index
                it.setOnClickListener(RatingClickListener(this, index))
                starViews.add(it)
                addView(it)
                // Runs on every iteration and rebuilds the chain for the stars added so far; the
                // last call covers them all, e.g. with 3 stars the chain is parent start, 0, 1, 2,
                // parent end.
                setViews(starViews)
            }
        }
    }

    private fun setRateSelected(itemRate: Int) {
        selectedRate = itemRate
        (0 until childCount).forEach {
            val v = this.getChildAt(it) as AppCompatImageView
            // Tags hold the star index: with selectedRate 2, stars 0 to 2 get startDrawable and 3
            // onward the deselected one. Every child is cast, so only stars may be children.
            v.setImageDrawable(if (v.tag.toString().toInt() > selectedRate) deselectedDrawable else startDrawable)
        }
        // The listener gets a one-based count, e.g. 3 for index 2.
        onRatingBarSelectedListener(itemRate + 1)
    }

    private fun setViews(views: List<View>) {
        ConstraintSet().apply {
            clone(this@UIRatingBar)
            views.forEachIndexed { i, view ->

                // set vertical constraints
                connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                // set horizontal constraints
                connect(
                    view.id,
                    ConstraintSet.START,
                    if (i == 0) ConstraintSet.PARENT_ID else views[i - 1].id,
                    if (i == 0) ConstraintSet.START else ConstraintSet.END)

                // set horizontal constraints
                connect(view.id,
                    ConstraintSet.END,
                    if (i == views.size - 1) ConstraintSet.PARENT_ID else views[i + 1].id,
                    if (i == views.size - 1) ConstraintSet.END else ConstraintSet.START)
            }
            applyTo(this@UIRatingBar)
        }
    }
}
