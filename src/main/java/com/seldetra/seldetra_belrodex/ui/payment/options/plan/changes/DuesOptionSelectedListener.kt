/*
 * Applies a pick at a list index: it stores the index and count in the view model and moves the
 * stepper and its text to that count, 0 when null, even while a simulation is pending.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes

class DuesOptionSelectedListener(private val fragment: ChangePlanFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val dueplan = fragment.dues[index]
        fragment.viewModel.selectedPlanIndex = index
        fragment.viewModel.selectedDuesPlan.value = dueplan.quota
        fragment.binding.quantityStepper.counter = dueplan.quota ?: 0
        fragment.binding.quantityStepper.textView.text = (dueplan.quota ?: 0).toString()
    }
}
