/*
 * Computes and paints a ring of tick lines around the centre of a host view, each pointing outward
 * from a circle whose diameter is 78% of the view width. attach stores the view size and sets up
 * the line paint, and createTicks must come after it. createTicks spreads value ticks evenly over
 * a full turn into the shared ticks list, and draw strokes those lines without their labels.
 */
package ui.gauge

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R
import app.res.ids.dpToPx
import ui.measure.model.CoordinatesModel
import ui.measure.model.LineModel
import kotlin.math.cos
import kotlin.math.sin

class RadialScale : Scale {

    private var width = 0
    private var height = 0
    private lateinit var view: View
    private val linePaint = Paint()
    private val ticks = arrayListOf<LineModel>()
    private val sweepAngle = 360f

    override fun draw(canvas: Canvas) {
        ticks.forEach { tick ->
            canvas.drawLine(
                tick.lineStartCoordinates.xPosition.toFloat(),
                tick.lineStartCoordinates.yPosition.toFloat(),
                tick.lineEndCoordinates.xPosition.toFloat(),
                tick.lineEndCoordinates.yPosition.toFloat(),
                linePaint
            )
        }
    }

    override fun attach(view: View, typedArray: TypedArray?) {
        this.view = view
        width = view.measuredWidth
        height = view.measuredHeight
        // Reads the colour from the NavHorizontalScale_scaleColor attribute; typedArray must be
        // non-null.
        linePaint.color = typedArray!!.getColor(
            R.styleable.NavHorizontalScale_scaleColor,
            ContextCompat.getColor(view.context, R.color.N400)
        )
        linePaint.strokeWidth = dpToPx(2f, view.context.resources.displayMetrics)
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
    }

    override fun createTicks(value: Int, scrollOffSet: Int?): MutableList<LineModel> {
        ticks.clear()

        // Radius in pixels: a width of 1000 gives 780 / 2 = 390.
        val radius = (width * 0.78f).toInt() / 2
        // Degrees between neighbouring ticks, so value 360 gives 1. When value is 0 or less, the
        // loop below is empty and no ticks are made.
        val angleStep = sweepAngle / value

        for (i in value downTo 1) {
            val average = angleStep * i
            // Converts angleStep * (i + 1) - 360 degrees to radians, then subtracts one radian.
            // For value 360 and i 360, this is 1 degree in radians minus 1.
            val angle = (average + (-sweepAngle + angleStep)) * (Math.PI / 180) - 1
            val x1 = (width / 2 + radius * cos(angle)).toInt()
            val y1 = (height / 2 + radius * sin(angle)).toInt()

            val startCoordinates = CoordinatesModel(x1, y1)
            // The outer end lies tickLength(i) pixels beyond the circle, on the same ray.
            val endCoordinates = CoordinatesModel(
                (width / 2 + (tickLength(i) + radius) * cos(angle)).toInt(),
                (height / 2 + (tickLength(i) + radius) * sin(angle)).toInt()
            )
            // Every tenth index stores the label i / 10, but draw does not render it.
            val number = if (i % 10 == 0 ) (i / 10).toString() else ""
            val tickModel = LineModel(startCoordinates, endCoordinates, number)
            ticks.add(tickModel)
        }
        return ticks
    }

    /**
     * Ticks at multiples of 5 are 16 dp long and the others 8 dp; the conversion needs the view
     * that attach stores.
     */
    private fun tickLength(i: Int): Int {
        return if (i % 5 == 0) {
            dpToPx(16f, view.context.resources.displayMetrics).toInt()
        } else {
            dpToPx(8f, view.context.resources.displayMetrics).toInt()
        }
    }
}
