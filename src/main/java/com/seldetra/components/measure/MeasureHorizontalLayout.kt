/*
 * Builds a horizontal measuring ruler from an inflated layout: a LinesMeasureView drawing a
 * HorizontalScale, a number label and an animated separator. The public startValue is a reading
 * that is turned into a pixel offset, scaleFactor = value × 10 × dpToPx(), and that offset is
 * handed to the inner view. positionToValue turns an offset back into a reading rounded to one
 * decimal. Touches go to an optional gesture detector, and clampStartValue keeps offsets between
 * minLine and maxLine.
 */
package com.seldetra.components.measure

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import java.text.NumberFormat
import java.util.Locale
import app.res.ids.StyleableIds
import app.databinding2.BaseMeasureBinding
import app.assistance.sel.question.dpToPx
import ui.measure.MeasureHorizontalGestureListener
import ui.measure.MeasureHorizontalLayoutListener
import ui.gauge.HorizontalScale
import ui.wheel.listener.WheelTextListener

class MeasureHorizontalLayout(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0){

    companion object {
        private const val defaultValue = 0
    }

    val binding: BaseMeasureBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.ui_kit_measure_horizontal_layout, this, true
    )

    var animator: ValueAnimator = ValueAnimator.ofFloat(0F, 5F).apply { }

    private var lineColor = Color.GREEN
    private var textColor = Color.GREEN
    private var scaleFactor: Double = 0.0
    var scroller: Scroller? = null
    var gestureDetector: GestureDetector? = null
    /**
     * Converted to pixels by dpToPx(); with scale 10, one tenth of a reading spans this many dp of
     * offset.
     */
    private val unitDp: Float = 13.4F
    private val scale = 10
    private val decimalFormat = "%.1f"
    var listener: WheelTextListener? = null
    var minLine: Double = 40.0
        set(value) {
            field = value
            invalidate()
        }
    var maxLine: Double = 120.0
        set(value) {
            field = value
            invalidate()
        }

    var startValue: Double = 80.0
        set(value) {
            field = value
            binding.measureView.startValue = value
            // With dpToPx() returning 26, a value of 80 gives 80 × 10 × 26 = 20800 pixels.
            scaleFactor = value * scale * dpToPx()
            refreshView()
            updateDisplay()
        }

    init {
        // A property's default value does not go through its setter, so the offset for the default
        // 80 is seeded here; without attributes the setter never runs.
        scaleFactor = 10.0 * 80 * dpToPx()

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.MeasureLayout)
            lineColor = attributes.getColor(2,
                ContextCompat.getColor(context, R.color.N400)
            )
            textColor = attributes.getColor(4,
                ContextCompat.getColor(context, R.color.N700)
            )
            // The typed array is kept by the inner view and passed to the scale on every measure
            // pass, so it stays in use after construction.
            binding.measureView.attributeSet = attributes
            // Attribute index 8; this assignment runs the full setter, so binding must already be
            // inflated, which it is because it is declared above init.
            startValue = attributes.getFloat(8, startValue.toFloat()).toDouble()
            // Replaces the label with the attribute value itself rather than the value recovered
            // from the offset, which the setter just displayed.
            binding.numberText.text = formatValue(startValue)
        }
        this.setBackgroundColor(Color.TRANSPARENT)
        binding.leftLayout.viewTreeObserver.addOnGlobalLayoutListener(MeasureHorizontalLayoutListener(this))
        binding.separatorView.viewTreeObserver.addOnGlobalLayoutListener(MeasureHorizontalLayoutListener(this))
        binding.numberText.viewTreeObserver.addOnGlobalLayoutListener(MeasureHorizontalLayoutListener(this))
        refreshView()
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.ui_kit_animation_measurehorizontal_indicator)
        binding.separatorView.startAnimation(animation)
    }

    /**
     * Built after init has run, because property initializers and init blocks execute in
     * declaration order.
     */
    val gestureObserver = MeasureHorizontalGestureListener(this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.performClick()
        listener?.onEnabledChanged(true)
        // Without a detector the view still returns true, so it keeps receiving the rest of each
        // gesture.
        return gestureDetector?.onTouchEvent(event) ?: true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Readings strictly inside the range pass through unchanged. A reading below minLine becomes
     * scaleFactor × minLine / startValue, which equals minLine × 10 × dpToPx(), e.g. 40 × 260 =
     * 10400 when dpToPx() is 26. A reading exactly equal to a bound falls to the else branch and
     * is kept as given.
     */
    fun clampStartValue(updateNumber: Double) {
        if (positionToValue(updateNumber) > minLine && positionToValue(updateNumber) < maxLine) {
            binding.measureView.startValue = updateNumber
        } else {
            binding.measureView.startValue = when {
                positionToValue(updateNumber) < minLine -> {
                    scaleFactor * minLine / startValue
                }
                positionToValue(updateNumber) > maxLine -> {
                    scaleFactor * maxLine/ startValue
                }
                else -> {
                    updateNumber
                }
            }
        }
    }

    fun refreshView() {
        // Reports the raw reading through Double.toString, e.g. "80.0", not the formatted label.
        listener?.onTextChanged(startValue.toString())

        binding.measureView.colorLines = lineColor
        // A fresh HorizontalScale is created on every refresh, so the ticks are rebuilt from
        // scratch on the next measure pass.
        binding.measureView.linesDraw = HorizontalScale()
        binding.numberText.setTextColor(textColor)
        // Resets the inner view to the offset derived from startValue, discarding any offset set
        // by clampStartValue.
        binding.measureView.startValue = scaleFactor
    }

    fun dpToPx(): Int {
        // toInt truncates, so 26.8 pixels becomes 26 and all offsets use whole pixels per step.
        return unitDp.dpToPx(context.resources.displayMetrics).toInt()
    }

    fun positionToValue(positionToValue: Double): Double {
        // Example: 20830 / 10 / 26 = 80.115…, which formats to "80.1" and returns 80.1. Locale.US
        // fixes the dot as decimal separator.
        val stringValue = String.format(Locale.US, decimalFormat, positionToValue / scale / dpToPx())
        return stringValue.replace(",", ".").toDouble()
    }

    fun updateDisplay() {
        // Uses the inner view's current offset rather than startValue, so the label follows
        // clamped or dragged positions.
        val formattedValue = formatValue(positionToValue(binding.measureView.startValue))
        binding.measureView.postInvalidate()
        // The layout request makes the inner view measure again, which rebuilds the scale's ticks
        // from the new start.
        binding.measureView.requestLayout()
        binding.numberText.text = formattedValue
        listener?.onTextChanged(formattedValue)
        scroller?.forceFinished(true)
    }

    fun formatValue(number: Double): String {
        // Uses the default locale. Every comma, whether decimal or grouping, becomes a dot, so
        // 80,5 in a German locale shows as 80.5.
        val decimalFormat = NumberFormat.getInstance()
        return decimalFormat.format(number).replace(",", ".")
    }
}
