/*
 * Shows a dial with a needle image and a result label. startValue is mapped piecewise-linearly
 * onto 0–180 degrees, and the needle is rotated to match. Every assignment to startValue,
 * including the one from attribute index 8, calls updateNeedle. updateNeedle resets the pivot from
 * the drawable size and reformats the label.
 */
package com.seldetra.components.measure

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import java.text.NumberFormat
import app.res.ids.StyleableIds
import app.databinding2.BaseNeedleBinding

class MeasureNeedleRotatelLayout(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    private val binding: BaseNeedleBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.ui_kit_measure_needle_rotate_layout, this, true
    )
    lateinit var drawable: Drawable
    val iniDegreeNeedleImg = 90f
    /**
     * Distance in pixels above the drawable's bottom edge where the needle pivots.
     */
    val pivotYNeedleImg = 10.25f
    var startValue: Double = 18.29
        set(value) {
            field = value
            updateNeedle()
        }

    init {
        // Get attributes
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.MeasureLayout)
            startValue = attributes.getFloat(8, startValue.toFloat()).toDouble()
            attributes.recycle()
        }
        this.setBackgroundColor(Color.TRANSPARENT)
        updateNeedle()
    }

    fun updateNeedle() {
        binding.needleImage.pivotX = binding.needleImage.drawable.minimumWidth/2f
        // The pivot sits at the horizontal centre, near the bottom of the needle drawable, so the
        // needle swings around its base.
        binding.needleImage.pivotY = binding.needleImage.drawable.minimumHeight - pivotYNeedleImg
        // Each value range maps linearly onto its own arc of the dial
        val rotatingDegree: Double = if (startValue >= 16.0 && startValue <= 18.5) {
            (startValue - 16) / 2.5 * (29 - 0) + 0
        } else if (startValue >= 18.5 && startValue <= 24.9) {
            (startValue - 18.5) / (24.9 - 18.5) * (90 - 29) + 29
        } else if (startValue >= 24.9 && startValue <= 29.9) {
            (startValue - 24.9) / 5.0 * (128 - 90) + 90
        } else if (startValue >= 29.9 && startValue <= 40.0) {
            (startValue - 29.9) / (40.0 - 29.9) * (180 - 128) + 128
        } else if (startValue > 40) {
            // Values above 40 pin the needle at the end of the arc. Values under 16 fall to 0, and
            // so does NaN. Shared bounds such as 18.5 give 29 in both adjacent branches, so the
            // mapping is continuous.
            180.0
        } else 0.0
        // Dial angle 90 is rotation 0. The default 18.29 gives 2.29 / 2.5 × 29 ≈ 26.56, so the
        // rotation is about −63.4.
        binding.needleImage.rotation = (rotatingDegree - iniDegreeNeedleImg).toFloat()
        // Formatted with the default-locale NumberFormat, which keeps at most three fraction
        // digits by default.
        binding.resultText.text = NumberFormat.getInstance().format(startValue)
    }
}
