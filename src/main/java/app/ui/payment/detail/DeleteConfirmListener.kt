/*
 * Puts the button into its loading state and then deletes the card shown by the dialog's activity.
 */
package app.ui.payment.detail

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.ShowDialogConfirmDelete

class DeleteConfirmListener(private val dialog: ShowDialogConfirmDelete) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // The loading state is set before the request starts. Nothing here dismisses the dialog or
        // turns loading off, so that is left to whatever reacts to deleteCard.
        button.setButtonLoading(true)

        val activity: PaymentMethodDetailActivity = dialog.activity
        val viewModel = activity.getViewModel()
        val payment = dialog.activity.paymentMethod
        // The card is identified by the easyPayNumber of the activity's current payment method.
        val easyPayNumber = payment.easyPayNumber

        viewModel.executeWithoutDispatcher { viewModel.deleteCard(easyPayNumber) }
    }
}
