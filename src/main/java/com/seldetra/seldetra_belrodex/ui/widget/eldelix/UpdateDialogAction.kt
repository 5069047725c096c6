/*
 * Receives the cellphone text submitted in the update sheet and passes it, with the stored event,
 * to the fragment viewModel's buyVehicularInsurance.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import eldelix.EldeLixEvent as EldeLixActionEvent
import eldelix.EldeLixFragment

class UpdateDialogAction(
    private val fragment : EldeLixFragment,
    private val event: EldeLixActionEvent,
) : (String) -> Unit {
    override fun invoke(cellphone: String) {
        fragment.viewModel.buyVehicularInsurance(event, cellphone)
    }
}
