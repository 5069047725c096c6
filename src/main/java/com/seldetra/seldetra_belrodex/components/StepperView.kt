/*
 * Draws one step of a vertical progress indicator on a white layout: a marker circle centred near
 * the top, a completion icon over it once the step is finalized, and a connector line running to
 * the bottom edge. The state and hideLines setters invalidate, so each change is redrawn by
 * onDraw. onDraw reads the sizes, icon and colours that init resolves from XML attributes. It
 * paints in a fixed order (circle, then icon, then line), so the icon lands on top of the filled
 * circle.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R

class StepperView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Restyled on every draw according to the state, unlike linePaint, whose colour is set once in
     * init.
     */
    private val circlePaint = Paint()
    private val linePaint = Paint()
    /**
     * Marker diameter in pixels: the circle centre sits at iconSize / 2 and the connector starts
     * at iconSize * 1.4.
     */
    private var iconSize = 48f
    /**
     * Diameter of the pending dot, and also the gap left between the connector's end and the
     * bottom edge.
     */
    private var smallSize = 16f
    private var icon: Drawable?
    private var disabledColor = -1
    private var activeColor = -1

    var attrs: AttributeSet? = null

    /**
     * Also assigned in init from the XML attribute, so the FINALIZED default here only holds until
     * construction finishes.
     */
    var state = StepperStatus.FINALIZED
        set(value) {
            field = value
            invalidate()
        }

    var hideLines = false
        set(value) {
            field = value
            invalidate()
        }

    init {

        this.attrs = attrs

        icon = ContextCompat.getDrawable(context, R.drawable.ic_completed)

        disabledColor = ContextCompat.getColor(context, R.color.color_gray_disable)
        activeColor = ContextCompat.getColor(context, R.color.color_link)

        // Each attribute overrides the default just loaded; dimensions come back already converted
        // to pixels.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepperSteperView)
        iconSize = array.getDimension(R.styleable.StepperSteperView_icon_size, 48f)
        smallSize = array.getDimension(R.styleable.StepperSteperView_small_size, 16f)
        icon = array.getDrawable(R.styleable.StepperSteperView_icon) ?: icon
        disabledColor = array.getColor(
            R.styleable.StepperSteperView_disable_color,
            ContextCompat.getColor(context, R.color.color_gray_disable)
        )
        activeColor = array.getColor(
            R.styleable.StepperSteperView_active_color,
            ContextCompat.getColor(context, R.color.color_link)
        )
        val stateValue = array.getInt(R.styleable.StepperSteperView_state, 0)
        // The integer is matched against each enum's value; an unknown number falls back to
        // CURRENT rather than to the property's FINALIZED default.
        state = StepperStatus.values().find { it.value == stateValue } ?: StepperStatus.CURRENT
        array.recycle()
        circlePaint.isAntiAlias = true
        linePaint.isAntiAlias = true
        // onDraw later changes only the line's stroke, cap and dash, never its colour.
        linePaint.color = disabledColor

        // Besides painting white, a background lets this ViewGroup run onDraw, which ViewGroups
        // otherwise skip.
        this.setBackgroundColor(Color.WHITE)

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            val x = this@StepperView.width / 2F
            var r: Float = iconSize
            val check = r / 2
            if (state == StepperStatus.PENDING) r = smallSize

            // With iconSize 48, CURRENT gives radius 16 with stroke 16, a ring whose outer edge
            // reaches 24. FINALIZED gives a filled radius 24. PENDING with smallSize 16 gives
            // radius 8, all centred at y 24.
            r /= if (state == StepperStatus.CURRENT) 3 else 2
            // The current step is drawn as a ring, the others as filled dots
            circlePaint.apply {
                if (state == StepperStatus.CURRENT) {
                    strokeWidth = iconSize / 3
                    style = Paint.Style.STROKE
                } else {
                    style = Paint.Style.FILL
                }
                // Finalized and pending markers share the disabled colour; only the current step
                // uses the active colour.
                color = if (state == StepperStatus.CURRENT) activeColor else disabledColor
            }

            drawCircle(x, check, r, circlePaint)
        }

        if (state == StepperStatus.FINALIZED) {
            // The icon is rendered at its intrinsic size into a fresh ARGB bitmap on each
            // finalized draw. Its width travels in the pair for centring, and a missing icon draws
            // nothing.
            val bitmap = icon?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                bitmap to it.intrinsicWidth
            }
            bitmap?.let {
                canvas?.apply {
                    // Centred horizontally and aligned to the top edge at y 0.
                    drawBitmap(it.first,this@StepperView.width/2F-it.second/2,0F, null)
                }
            }
        }
        if (!hideLines) {
            canvas?.apply {
                val path = Path().apply {
                    // The control point equals the start point, so the curve is a straight
                    // vertical segment. With iconSize 48 it starts at y 67.2, below the ring's
                    // outer edge at 48.
                    moveTo(this@StepperView.width / 2F, iconSize * 1.4F)
                    quadTo(
                        this@StepperView.width / 2F, iconSize * 1.4F,
                        canvas.width / 2F, canvas.height - smallSize
                    )
                }
                // The connector stays dashed until the step is finalized
                linePaint.apply {
                    strokeWidth = 2f
                    style = Paint.Style.STROKE
                    if (state != StepperStatus.FINALIZED) {
                        strokeCap = Paint.Cap.ROUND
                        // Dashes of 16 px separated by 24 px gaps, with rounded ends.
                        pathEffect = DashPathEffect(floatArrayOf(16F, 24F), 0F)
                    } else {
                        strokeCap = Paint.Cap.BUTT
                        pathEffect = null
                    }
                }
                drawPath(path, linePaint)
            }
        }




    }
}
