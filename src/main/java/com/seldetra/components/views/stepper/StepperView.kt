/*
 * A compound view that inflates its stepper layout through data binding, reads its minimum,
 * maximum and step from XML attributes, and tints the add and remove buttons by where counter sits
 * in that range. Each assignment to counter runs updateButtons, so the tints follow the value, but
 * the displayed text is set only once, in init. Both buttons use StepperButtonListener and are
 * told apart by the integer passed to it, 0 for add and 1 for remove. Clicks on the text input go
 * to StepperClickListener.
 */
package com.seldetra.components.views.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.res.ids.StyleableIds
import app.databinding2.StepperBaseBinding
import app.ui.stepper.StepperClickListener
import com.seldetra.seldetra_belrodex.R
import unnamed.StepperButtonListener

class StepperView(context: Context, private val attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    internal val binding: StepperBaseBinding
    var textView: AppCompatTextView

    var minValue = 0
    var maxValue = 0
    /**
     * Setting counter recolours the buttons but does not update textView.
     */
    var counter: Int = 0
        set(value) {
            field = value
            updateButtons()
        }

    var step = 1

    /**
     * Defaults to a no-op, so callers never need a null check.
     */
    var onClickTextInputListener: OnClickTextInputListener =
        NoOpOnClickTextInputListener

    interface OnClickTextInputListener {
        fun onClickTextInput(stepperView: StepperView)
    }

    object NoOpOnClickTextInputListener : OnClickTextInputListener {
        override fun onClickTextInput(stepperView: StepperView) {

        }
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate<StepperBaseBinding>(inflater, R.layout.ui_kit_stepper_view, this, true)


        textView = findViewById(R.id.textInput)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.StepperView
        ).apply {
            // Attribute indices within the StepperView styleable
            minValue = getInteger(R.styleable.StepperView_stepperMinValue, 0)
            // When the attributes are absent, the range is 0 to 5 with a step of 1.
            maxValue = getInteger(R.styleable.StepperView_stepperMaxValue, 5)
            step = getInteger(R.styleable.StepperView_stepperStep, 1)
            // The TypedArray must be recycled once it has been read.
            recycle()
        }
        // The counter setter has not run yet at this point, so the remove button gets its B200
        // tint here directly.
        binding.removeStepper.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.B200)


        binding.addStepper.setOnClickListener(
            StepperButtonListener(
                0,
                this
            )
        )
        binding.removeStepper.setOnClickListener(
            StepperButtonListener(
                1,
                this
            )
        )
        textView.text = counter.toString()
        binding.inputText.setOnClickListener(StepperClickListener(this))
    }

    /**
     * With a range of 0 to 5, counter 3 tints both buttons secondary_blue, 0 tints remove B200 and
     * add secondary_blue, and 5 tints add B200 and remove secondary_blue. A value outside the
     * range matches no branch and leaves the tints as they were.
     */
    fun updateButtons() {
        when {
            (minValue + 1 <= counter) && (counter < maxValue)  -> {
                binding.addStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.secondary_blue)
                binding.removeStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.secondary_blue)
            }

            counter == minValue -> {
                binding.removeStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.B200)
                binding.addStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.secondary_blue)                }

            counter == maxValue -> {
                binding.addStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.B200)
                binding.removeStepper.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.secondary_blue)
                }
            }
    }

    fun setClickAnyButton(value : Boolean){
    }
}
