/*
 * Builds and paints a horizontal ruler of upright tick lines that rise from the bottom edge of a
 * host view, with a number above every tenth tick. attach must run first, because it measures the
 * view, converts the dp sizes to pixels, sets up both paints and stores the view that the dpToPx
 * extension reads. createTicks then refills the shared ticks list, shifted left by the scroll
 * offset. draw paints whatever that list holds.
 */
package ui.gauge

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.seldetra.seldetra_belrodex.R
import app.res.ids.dpToPx
import ui.measure.model.CoordinatesModel
import ui.measure.model.LineModel

class HorizontalScale : Scale {

    private var height = 0
    private var centerX = 0
    private var scrollRange = 0
    private var tickSpacing = 0
    private var longTick = 0
    private var shortTick = 0
    private val linePaint = Paint()
    private val textPaint = TextPaint()


    private val ticks = arrayListOf<LineModel>()

    /**
     * Set by attach; the dpToPx extension reads it, so any conversion before attach throws.
     */
    private lateinit var view: View


    //values
    private val tickSpacingDp = 13.4f
    private val minValue = 40
    private val maxValue = 120


    override fun draw(canvas: Canvas) {
        ticks.forEach { tick ->
            canvas.drawLine(
                tick.lineStartCoordinates.xPosition.toFloat(),
                tick.lineStartCoordinates.yPosition.toFloat(),
                tick.lineEndCoordinates.xPosition.toFloat(),
                tick.lineEndCoordinates.yPosition.toFloat(),
                linePaint
            )
            // The label is drawn 25 px left of the tick and 100 px above its top end; empty labels
            // leave no mark.
            canvas.drawText(
                tick.number,
                (tick.lineStartCoordinates.xPosition - 25).toFloat(),
                (tick.lineEndCoordinates.yPosition - 100).toFloat(),
                textPaint
            )
        }
    }

    override fun attach(view: View, typedArray: TypedArray?) {
        this.view = view

        val width = view.measuredWidth
        height = view.measuredHeight
        centerX = width / 2
        tickSpacing = tickSpacingDp.dpToPx()
        // Loop bound for createTicks: (120 - 40) * tickSpacing * 10 pixels, so a tickSpacing of 35
        // gives 28000.
        scrollRange = (maxValue - minValue) * tickSpacing * 10
        longTick = 16f.dpToPx()
        shortTick = 8f.dpToPx()

        // typedArray must be non-null; the colour resource is used only when the attribute is
        // absent.
        val color = typedArray!!.getColor(
            R.styleable.NavHorizontalScale_scaleColor,
            ContextCompat.getColor(view.context, R.color.N400)
        )
        val textColor = typedArray.getColor(
            R.styleable.NavHorizontalScale_scaleColor,
            ContextCompat.getColor(view.context, R.color.N500)
        )
        val textSize = typedArray.getDimensionPixelSize(R.styleable.NavHorizontalScale_textSize, 20)

        val fontFace = typedArray.getResourceId(R.styleable.NavHorizontalScale_textFont, R.font.poppins)
        val typeface: Typeface? = ResourcesCompat.getFont(view.context, fontFace)
        val spacing= typedArray.getFloat(R.styleable.NavHorizontalScale_spacing, 0.01f)

        linePaint.color = color
        linePaint.strokeWidth = dpToPx(2f, view.context.resources.displayMetrics)
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true

        textPaint.color = textColor
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = textSize.toFloat()
        textPaint.typeface = typeface
        textPaint.letterSpacing = spacing
    }

    override fun createTicks(value: Int, scrollOffSet: Int?): MutableList<LineModel> {
        ticks.clear()
        // The first tick sits at the view's horizontal centre minus the scroll offset.
        // scrollOffSet must be non-null, or !! throws.
        var startX = centerX - scrollOffSet!!
        var tickIndex = 0

        // the range only bounds the loop; the tick position advances by tickSpacing
        for (i in startX..scrollRange) {
            // Every tenth tick gets the label tickIndex / 10, so ticks 0, 10 and 20 read 0, 1 and
            // 2; the other ticks get an empty string.
            val validNumber: String = if(tickIndex % 10 == 0) (tickIndex / 10).toString() else ""
            // Stops at tickIndex 1210, where the label 121 would exceed maxValue 120, unless the
            // range bound ends the loop sooner.
            if(validNumber.isNotEmpty() && validNumber.toInt() > maxValue){
                break
            }
            val startCoordinates = CoordinatesModel(startX, height)
            // Ticks grow upward from the bottom edge: every fifth tick, the first included, uses
            // longTick, and the rest use shortTick.
            val endCoordinates = CoordinatesModel(
                startX,
                height - if (tickIndex % 5 == 0 || tickIndex == 0) longTick else shortTick
            )

            val tickModel = LineModel(startCoordinates, endCoordinates, validNumber)
            ticks.add(tickModel)
            startX += tickSpacing
            tickIndex++
        }
        return ticks
    }


    /**
     * Rounds toward zero to whole pixels, using the attached view's display metrics.
     */
    private fun Float.dpToPx(): Int {
        return dpToPx(this, view.context.resources.displayMetrics).toInt()
    }
}
