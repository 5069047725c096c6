/*
 * Builds and paints a vertical ruler of horizontal tick lines, which run rightward from a column
 * one fifth of the way across the host view, with a number beside every tenth tick. attach must
 * run first, because it measures the view, converts the dp sizes, sets up both paints and stores
 * the view that the dpToPx extension reads. createTicks refills the shared ticks list upward from
 * the vertical centre, shifted down by the scroll offset. draw paints that list.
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

class VerticalScale : Scale {

    private var width = 0
    private var height = 0
    private var centerValue = 0
    private var scrollRange = 0
    private var tickSpacing = 0
    private var columnWidth = 0
    private var longTick = 0
    private var shortTick = 0
    private val linePaint = Paint()
    private val textPaint = TextPaint()


    private val ticks = arrayListOf<LineModel>()

    private lateinit var view: View


    //values
    private val tickSpacingDp = 13.4f
    private val majorEvery = 5
    private val minValue = 120
    private val maxValue = 200


    override fun draw(canvas: Canvas) {
        ticks.forEach { tick ->
            canvas.drawLine(
                tick.lineStartCoordinates.xPosition.toFloat(),
                tick.lineStartCoordinates.yPosition.toFloat(),
                tick.lineEndCoordinates.xPosition.toFloat(),
                tick.lineEndCoordinates.yPosition.toFloat(),
                linePaint
            )
            // The label sits 100 px right of the tick's outer end and 25 px below its line.
            canvas.drawText(
                tick.number,
                (tick.lineStartCoordinates.xPosition + 100).toFloat(),
                (tick.lineEndCoordinates.yPosition + 25).toFloat(),
                textPaint
            )
        }
    }

    override fun attach(view: View, typedArray: TypedArray?) {
        this.view = view

        width = view.measuredWidth
        height = view.measuredHeight
        // Vertical middle of the view, where tick 0 sits when the scroll offset is zero.
        centerValue = height / 2
        tickSpacing = tickSpacingDp.dpToPx()
        // Loop bound: (200 - 120) * tickSpacing * 10, so a tickSpacing of 35 gives 28000 px.
        scrollRange = (maxValue - minValue) * tickSpacing * 10
        // x of the column the ticks start from; a width of 1000 gives 200.
        columnWidth = width / majorEvery
        longTick = 16f.dpToPx()
        shortTick = 8f.dpToPx()

        // typedArray must be non-null; the colour resource is used only when the attribute is
        // absent.
        val color = typedArray!!.getColor(
            R.styleable.NavVerticalScale_scaleColor,
            ContextCompat.getColor(view.context, R.color.N400)
        )
        val textColor = typedArray.getColor(
            R.styleable.NavVerticalScale_scaleColor,
            ContextCompat.getColor(view.context, R.color.N300)
        )
        val textSize = typedArray.getDimensionPixelSize(R.styleable.NavVerticalScale_textSize, 20)

        val fontFace = typedArray.getResourceId(R.styleable.NavVerticalScale_textFont, R.font.poppins)
        val typeface: Typeface? = ResourcesCompat.getFont(view.context, fontFace)
        val spacing= typedArray.getFloat(R.styleable.NavVerticalScale_spacing, 0.01f)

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
        // Tick 0 starts at the centre plus the scroll offset, so a larger offset moves the ruler
        // down. scrollOffSet must be non-null, or !! throws.
        var startY = centerValue + scrollOffSet!!
        // The range stopY..startY allows scrollRange + 1 iterations.
        val stopY = startY - scrollRange
        var tickIndex = 0
        // the range only bounds the loop; the tick position moves up by tickSpacing
        for (i in stopY..startY) {
            // Every tenth tick is labelled tickIndex / 10, so ticks 0, 10 and 20 read 0, 1 and 2.
            val validNumber: String = if(tickIndex % 10 == 0) (tickIndex / 10).toString() else ""
            // Ends at tickIndex 2010, where the label 201 would exceed maxValue 200, if the range
            // lasts that long.
            if(validNumber.isNotEmpty() && validNumber.toInt() > maxValue){
                break
            }
            // The outer x is columnWidth plus longTick for every fifth tick, the first included,
            // or plus shortTick otherwise, so each line runs right from the column.
            val startCoordinates = CoordinatesModel(
                columnWidth + if (tickIndex % 5 == 0 || tickIndex == 0) longTick else shortTick,
                startY
            )
            val endCoordinates = CoordinatesModel(columnWidth, startY)

            val tickModel = LineModel(startCoordinates, endCoordinates, validNumber)
            ticks.add(tickModel)
            // Screen y shrinks going up, so each next tick is tickSpacing pixels higher.
            startY -= tickSpacing
            tickIndex++
        }
        return ticks
    }


    /**
     * Rounds toward zero to whole pixels, using the display metrics of the view stored by attach.
     */
    private fun Float.dpToPx(): Int {
        return dpToPx(this, view.context.resources.displayMetrics).toInt()
    }
}
