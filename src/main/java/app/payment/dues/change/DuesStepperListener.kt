/*
 * Opens an option sheet listing the fragment's dues when the stepper's text input is tapped,
 * starting at the view model's selectedPlanIndex. The picked index is mapped back to its dues
 * entry and passed, with the index, to selectDues.
 */
package app.payment.dues.change

import com.seldetra.components.views.stepper.StepperView
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment

class DuesStepperListener(val fragment: ChangePlanFragment): StepperView.OnClickTextInputListener {
    override fun onClickTextInput(stepperView: StepperView) {
        OptionCenterSheet(title = fragment.getString(R.string.pick_out_dues), fragment.dues, fragment.viewModel.selectedPlanIndex) { index ->
            fragment.selectDues(fragment.dues[index], index)
        }.show(fragment.childFragmentManager, OptionCenterSheet::class.simpleName)
    }

}
