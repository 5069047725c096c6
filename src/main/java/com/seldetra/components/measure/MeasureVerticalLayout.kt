package com.seldetra.components.measure

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import app.res.ids.StyleableIds
import app.databinding2.MeasureBaseBinding
import app.assistance.sel.question.dpToPx
import ui.measure.MeasureVerticalGestureListener
import ui.measure.MeasureVerticalLayoutListener
import ui.gauge.VerticalScale
import ui.wheel.listener.WheelTextListener

/**
 * Custom View Class implementing a vertical measure picker. It is intended to be used in
 * combination with the LinesMeasureView View Class.
 *
 *
 * It shows the value on the text box corresponding to the displayed value on the vertical axis,
 * a scale of lines and an animated indicator. Values are bounded by [minLine] and [maxLine].
 */
class MeasureVerticalLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Starting value in whole steps; measureVerticalView.startValue holds pixels, not steps.
     */
    companion object {

        /**
         * Default value.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * An object representing the view component binding.
     */
    val binding: MeasureBaseBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_measure_vertical_layout, this, true
    )

    /**
     * Listener notified of the displayed value and of touches on this view.
     */
    var listener: WheelTextListener? = null

    /**
     * Allow scrolling with gestures.
     */
    var gestureDetector: GestureDetector? = null

    /**
     * Loading flag, reset on every touch.
     */
    var loading: Boolean = false

    /**
     * Offset: how many dp should each vertical step show.
     */
    private val widthDp = 13.4f

    /**
     * Factor used to increase "sensibility" for vertical steps.
     */
    private val scaleFactor = 10

    /*
     * Values representing bounds. Maximum and minimums
     * user is able to input.
     */
    var minLine = 120.0
        set(value) {
            field = value
            invalidate()
        }
    var maxLine = 200.0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Marks the default value for the measure view.
     */
    var startValue = 160.0
        set(value) {
            field = value
            binding.measureVerticalView.startValue = value
            // Pixel position of startValue. With dpAsPixels 26, 160 becomes 160 * 10 * 26 = 41600.
            pixelScale = (field * scaleFactor).times(dpAsPixels)
            // refreshView overwrites the pixel view's startValue set just above with pixelScale,
            // so the view ends in pixels.
            refreshView()
            updateDisplay()
        }

    /**
     * Scale to transform from steps to pixels in the screen.
     */
    private var pixelScale = (startValue * scaleFactor).times(dpAsPixels)

    /**
     * Scroller, stopped on every display update.
     */
    var scroller: Scroller? = null

    var animator = ValueAnimator.ofFloat(0f, 5f)

    /**
     * Number represending the color of the lines drawn in.
     */
    private var lineColor = Color.GREEN

    /**
     * Number represending the color of the texts drawn in.
     */
    private var textColor = Color.GREEN

    /*
     * Notation
     */
    private val valueFormat = "%.0f"
    val stepCount = 5
    /**
     * Recomputed on each read and truncated to Int. At density 2.0, 13.4dp is 26.8px, which
     * becomes 26.
     */
    val dpAsPixels: Int get() = widthDp.dpToPx(context.resources.displayMetrics).toInt()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.MeasureVerticalLayout)
            // attribute indices within the styleable
            lineColor = a.getColor(
                2,
                ContextCompat.getColor(context, R.color.N400)
            )

            textColor = a.getColor(
                4,
                ContextCompat.getColor(context, R.color.N700)
            )

            binding.measureVerticalView.attributeSet = a

            // Goes through the setter, so refreshView and updateDisplay run here while listener is
            // still null.
            startValue = a.getFloat(
                8,
                startValue.toFloat()
            ).toDouble()

            binding.measureNumber.text = NumberFormat.getInstance().format(startValue.toInt())
        }
        setBackgroundColor(Color.TRANSPARENT)

        binding.constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(
            MeasureVerticalLayoutListener(this))

        binding.measureVerticalView.viewTreeObserver.addOnGlobalLayoutListener(
            MeasureVerticalLayoutListener(this))

        binding.measureIndicator.viewTreeObserver.addOnGlobalLayoutListener(
            MeasureVerticalLayoutListener(this))

        binding.measureNumber.viewTreeObserver.addOnGlobalLayoutListener(
            MeasureVerticalLayoutListener(this))

        refreshView()

        val animation =
            AnimationUtils.loadAnimation(context,
                R.anim.ui_kit_animation_measurevertical_indicator)
        binding.measureIndicator.startAnimation(animation)
    }

    val gestureObserver = MeasureVerticalGestureListener(this)

    /**
     * Refresh the value of the text based on current startValue
     */
    fun updateDisplay() {
        // Turns the view's pixel position into a whole step with locale digit grouping. 41600px
        // gives "160".
        val displayValue = NumberFormat.getInstance().format(roundedValue(binding.measureVerticalView.startValue).toInt())
        binding.measureVerticalView.postInvalidate()
        binding.measureVerticalView.requestLayout()
        binding.measureNumber.text = displayValue
        listener?.onTextChanged(displayValue)
        // Stops any running scroll so it cannot move the value after the text was set.
        scroller?.forceFinished(true)
    }

    /**
     * Force value to get snapped to closest number if the @param is less or greater
     * than current @param startValue
     */
    fun snapValue(getStartValue: Double): Double {
        // Snaps toward the direction of travel: ceil when moving up, floor otherwise. With
        // dpAsPixels 26, 41650px is 160.19 steps, which snaps to 41860px when moving up.
        return if (binding.measureVerticalView.startValue < getStartValue)
            stepsToPixels(ceil(valueToSteps(getStartValue)))
        else
            stepsToPixels(floor(valueToSteps(getStartValue)))
    }

    /**
     * Keeps the measure view's value between [minLine] and [maxLine].
     */
    fun clampStartValue(getStartValue: Double) {
        when {
            // Bounds are compared in steps, not pixels. A value that rounds exactly to minLine or
            // maxLine falls through to else and is stored unchanged.
            roundedValue(getStartValue) > minLine && roundedValue(getStartValue) < maxLine -> binding
                .measureVerticalView.startValue = getStartValue
            roundedValue(getStartValue) < (minLine) -> binding.measureVerticalView
                .startValue = stepsToPixels(minLine)
            roundedValue(getStartValue) > (maxLine) -> binding.measureVerticalView
                .startValue = stepsToPixels(maxLine)
            else -> binding.measureVerticalView.startValue = getStartValue
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch clears loading and reports the view as enabled, before gesture handling.
        loading = false
        super.performClick()
        listener?.onEnabledChanged(true)
        // Without a detector, ACTION_DOWN returns false, so the rest of that gesture is not
        // delivered here.
        return if (gestureDetector != null) {
            gestureDetector?.onTouchEvent(event) ?: false
        } else
            false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Set all parameters used on the child custom views up.
     */
    fun refreshView() {
        // Sends the raw Double text, e.g. "160.0", unlike the grouped whole number sent by
        // updateDisplay.
        listener?.onTextChanged(startValue.toString())
        binding.measureVerticalView.colorLines = lineColor
        binding.measureVerticalView.linesDraw = VerticalScale()
        binding.measureNumber.setTextColor(textColor)
        binding.measureVerticalView.startValue = pixelScale
    }

    fun roundedValue(position: Double): Double {
            return String.format(Locale.ROOT, valueFormat, valueToSteps(position)).replace(",", ".").toDouble()
    }

    private fun valueToSteps(position: Double): Double {
        return (position / scaleFactor) / dpAsPixels
    }

    /**
     * Transform steps into pixels depending on our scalefactor
     */
    private fun stepsToPixels(position: Double): Double {
        // Equals position * scaleFactor * dpAsPixels only while pixelScale matches startValue,
        // which the startValue setter keeps true.
        return (position * pixelScale) / startValue
    }
}
