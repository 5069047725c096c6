/*
 * Forwards clicks to the stepper's text-input listener only while its inputText is enabled,
 * ignoring the clicked view.
 */
package app.ui.stepper

import android.view.View

import com.seldetra.components.views.stepper.StepperView

class StepperClickListener(private val stepperView: StepperView) : View.OnClickListener {
    override fun onClick(view: View?) {
        stepperView.binding.inputText.let {
            if (it.isEnabled) stepperView.onClickTextInputListener.onClickTextInput(stepperView)
        }
    }
}
