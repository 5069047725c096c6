/*
 * Hands all drawing to a replaceable Scale object. Each measure pass attaches the scale to this
 * view with the stored typed attributes and rebuilds its ticks from startValue. Each draw pass
 * then lets the scale paint onto the canvas. Replacing the scale, the start value or the line
 * color invalidates the view.
 */
package com.seldetra.components.measure

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import ui.gauge.Scale

class LinesMeasureView(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {

    var linesDraw: Scale? = null
        set(value) {
            field = value
            invalidate()
        }
    var startValue: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }
    var attributeSet: TypedArray? = null
    private val size: Int = 100

    var colorLines: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { drawCanvas ->
            linesDraw?.let {
                it.draw(drawCanvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        linesDraw?.let {
            it.attach(this, attributeSet)
        }
        // startValue is truncated to an Int before it reaches the scale, so an offset of 20800.9
        // is passed as 20800, together with the fixed size 100.
        linesDraw?.createTicks(size, startValue.toInt())
    }
}
