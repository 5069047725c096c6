/*
 * On any change of the observed property, asks the account view model to refresh its save button
 * state, then re-validate the account number.
 */
package app.refund.account.ui

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel

class AccountNumberCallback(viewModel: RefundAccountViewModel) :
    Observable.OnPropertyChangedCallback() {
    private val owner: RefundAccountViewModel
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.refreshSaveButton()
        owner.validateAccountNumber()
    }

    init {
        owner = viewModel
    }
}
