/*
 * On any change of the observed property, asks the account view model to re-validate the email
 * first, then refresh the save button.
 */
package app.refund.account.ui

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel

class MailAccountBankCallback(viewModel: RefundAccountViewModel) :
    Observable.OnPropertyChangedCallback() {
    private val owner: RefundAccountViewModel
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.validateEmail()
        owner.refreshSaveButton()
    }

    init {
        owner = viewModel
    }
}
