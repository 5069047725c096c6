/*
 * Reacts to edits of the dues stepper's text once the fragment has finished initialising, and
 * stores the new quota. It then applies the amount cached on the matching dues entry, or starts a
 * simulation when no amount is cached. Finally it records that entry's index.
 */
package app.payment.dues.change

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment

class PlanAmountTextWatcher(val fragment: ChangePlanFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not needed
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not needed
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.run {
           if(!isInitializing) {
               viewModel.run {
                   selectedDuesPlan.value = binding.quantityStepper.counter
                   // The shown text is parsed as a quota number and the first dues entry with that
                   // quota is read, so the text must be numeric and present in dues.
                   val selectedOption = binding.quantityStepper.textView.text.toString().toInt()
                   val dueSelectedValue = dues.filter { it.quota == selectedOption }
                   val amountOption = dueSelectedValue[0].value
                   // An amount of -1.0 marks an option with no cached amount. For example, quota 6
                   // with value 150.0 goes straight to updateAmount(150.0).
                   if (amountOption != -1.0) {
                       updateAmount(amountOption as Double)
                   } else {
                       // No cached amount for this option: simulate it
                       with(activity as PaymentPlanActivity) {
                           fragment.binding.run {
                               discountAmount.setLoading(true)
                               confirmButton.setButtonEnabled(false)
                           }
                           fragment.amountUpdating = true
                           fragment.viewModel.executeWithoutDispatcher {
                               fragment.viewModel.doSimulation(
                                   product, paymentPlanDetailCurrent
                               )
                           }
                       }
                   }
                   // This lookup uses the stepper's counter, not its text. DuesStepperListener
                   // passes the resulting index as the sheet's starting position.
                   val currentPlan = dues.filter { it.quota == viewModel.selectedDuesPlan.value }
                   val planSelected = currentPlan[0]
                   viewModel.selectedPlanIndex = dues.indexOf(planSelected)

               }
           }
        }
    }
}
