/*
 * Draws a dotted connector with a hollow circle at the start, a filled circle at the end and small
 * rounded dashes between them, laid out horizontally or vertically by orientation. Color and
 * orientation are read from styled attributes at construction, and both setters invalidate so a
 * change redraws at once. All geometry is recomputed from the current size on every onDraw, so the
 * view adapts to whatever size layout gives it.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldetra.seldetra_belrodex.R

class LineDividerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val paint = Paint()
    private val radius = 12f;
    private val spacing = 16;
    private val dashSize = 12;
    private val cornerRadius: Float = 2f;
    private val dashGap =  4f;
    private var width: Int = 0;
    private var height: Int = 0;
    var selectedColor = context.getColor(R.color.colorPrimary)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    var orientation = 1
        set(value) {
            field = value
            invalidate()
        }
    var attributes = attrs;
    init{
        context.obtainStyledAttributes(attributes, R.styleable.LineDividerView).run {
            // Attributes are read by index: 1 is the color and 0 the orientation; a missing
            // orientation gives 0, meaning horizontal, overriding the property's initial value of
            // 1.
            selectedColor = getColor(1, selectedColor)
            orientation = getInt(0, 0)
            recycle()
        }

        paint.isAntiAlias = true;
        // Stroke is half the radius, 6px, for both the hollow and the filled circle.
        paint.strokeWidth = radius / 2
        paint.color = selectedColor
        setBackgroundColor(Color.WHITE)
    }
    val isHorizontal: Boolean
        get() = orientation == 0
    override fun onDraw(canvas: Canvas?) {
        width = getWidth();
        height = getHeight();
        paint.style = Paint.Style.STROKE;
        // draw the hollow start circle
        canvas?.drawCircle(if(isHorizontal) radius + radius * 0.4f else getWidth().toFloat() / 2, if(isHorizontal) getHeight() / 2f else radius + radius * 0.3f, radius, paint);
        paint.style = Paint.Style.FILL_AND_STROKE;
        // draw the filled end circle
        canvas?.drawCircle(if(isHorizontal) getWidth().toFloat() - (radius + radius * 0.4f) else getWidth().toFloat() / 2, if(isHorizontal) getHeight() / 2f else getHeight()- radius * 1.3f, radius, paint);
        // Dashes that fit between the circles: a 300px-wide horizontal view gives (300 - 24) / 28
        // = 9.86, and countDashes truncates 8.86 to 8.
        val count = ((if(isHorizontal) width.toFloat() else height.toFloat()) - (radius * 2)) / (dashSize + spacing);
        val countDashes = (count - 1).toInt()
        // boundary in circles
        var distance: Float =  (radius +  spacing) * (if(isHorizontal) 1.9f else 1.6f)
        // draw dashes
        for (countDash in 1..countDashes)
        {
            val dashSizeItf = distance + dashSize;
            // Each dash is a 4px-thick rectangle centered on the view's middle axis, with 2px
            // rounded corners.
            canvas?.drawRoundRect(RectF(if(isHorizontal) distance else (width / 2f) - (dashGap / 2), if(isHorizontal) (getHeight() / 2f) - (dashGap / 2) else distance, if(isHorizontal) dashSizeItf else (width / 2f) + (dashGap / 2), if(isHorizontal) (getHeight() / 2f) + (dashGap / 2) else dashSizeItf), cornerRadius, cornerRadius, paint)
            distance = dashSizeItf + spacing
        }
    }
}
