/*
 * Builds a radial measuring wheel from an inflated layout whose LinesMeasureView draws a
 * RadialScale. Its colors and stroke width are read from the same MeasureLayout styleable that the
 * horizontal ruler uses. As a WheelNumberListener, it copies each selected WheelNumber's text to
 * the title and forwards it to the text listener. Touches go to an optional WheelGestureDetector,
 * and a global layout listener on the root layout receives this instance. numberList,
 * wheelRotation, wheelSize and the gesture listener are public state that this class only
 * declares.
 */
package com.seldetra.components.measure

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds
import app.databinding2.LinesMeasureBaseBinding
import ui.measure.MeasureLayoutListener
import ui.gauge.RadialScale
import ui.measure.gesture.WheelGestureDetector
import ui.measure.gesture.WheelScrollListener
import ui.wheel.listener.WheelNumberListener
import ui.wheel.listener.WheelTextListener
import ui.measure.model.WheelNumber

class MeasureLayout: ConstraintLayout, WheelNumberListener {
    
    val binding: LinesMeasureBaseBinding = LinesMeasureBaseBinding.inflate(
        LayoutInflater.from(context), this, true)
    val numberList: ArrayList<WheelNumber> = ArrayList()
    private var normalColor = Color.GREEN
    private var secondaryColor = Color.GREEN
    var strokeWidth = 20
    var textColor = Color.GREEN
    val sectorCount = 100
    /**
     * Half of sectorCount, i.e. 50.
     */
    val lastIndex = sectorCount / 2
    val minLine = 20.0
    val maxLine = 120.0
    var selectedNumber = 63.0
    var listener: WheelTextListener? = null
    var wheelRotation = 0F
    var wheelSize = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var measureGestureListener: WheelScrollListener
    var wheelGestureDetector: WheelGestureDetector? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.MeasureLayout)
            normalColor = attributes.getColor(2,
                ContextCompat.getColor(context, R.color.N400)
            )
            secondaryColor = attributes.getColor(3,
                ContextCompat.getColor(context, R.color.N500)
            )
            strokeWidth = attributes.getDimensionPixelSize(0,
                strokeWidth
            )
            textColor = attributes.getColor(4,
                ContextCompat.getColor(context, R.color.N700)
            )
            binding.linesMeasure.attributeSet = attributes
            // Attribute index 8 is only stored here; the title is not updated from it in this
            // constructor.
            selectedNumber = attributes.getFloat(8, selectedNumber.toFloat()).toDouble()
        }
        this.setBackgroundColor(Color.TRANSPARENT)
        listener?.onTextChanged(selectedNumber.toString())
        binding.linesMeasure.colorLines = normalColor
        binding.linesMeasure.linesDraw = RadialScale()
        binding.titleText.setTextColor(textColor)
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            MeasureLayoutListener(this)
        )
    }

    /**
     * Takes a value in tenths: 630 gives "63" through integer division, while 635 gives "63.5".
     */
    fun formatLabel(number: Int): String {
        return if(number % 10 == 0) {
            "${number / 10}"
        } else {
            "${number / 10.0}"
        }
    }

    override fun onNumberSelected(selectedData: WheelNumber) {
        binding.titleText.text = selectedData.number
        listener?.onTextChanged(selectedData.number)
    }

    fun getLastNumberSelected(): Double {
        return selectedNumber
    }

    fun setLastNumberSelected(number: Double) {
        // Only stores the value; the title, listener and wheel are left as they are.
        this.selectedNumber = number
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.performClick()
        listener?.onEnabledChanged(true)
        // Without a detector this returns false, so ACTION_DOWN goes unclaimed and the rest of
        // that gesture is not delivered to this view.
        return wheelGestureDetector?.onTouchEvent(event) ?: false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
