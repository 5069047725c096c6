/*
 * Handles the confirm button of a delete dialog. It removes the captured payment method from the
 * activity view model's list and republishes that same list. It then posts a one-shot
 * ConsumableEvent carrying the removed method, and only after that closes the dialog.
 */
package app.payment.cardlist

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import app.ui.util.ConsumableEvent
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity

class ConfirmDeleteClickListener(
    val activity: PaymentMethodListActivity, val paymentMethod: PaymentMethod, val dialog: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        activity.apply {
            viewModel.paymentMethods.remove(paymentMethod)
            viewModel.getPaymentMethodList().postValue(viewModel.paymentMethods)
            viewModel.onValidateSuccess.postValue(ConsumableEvent(paymentMethod))
            dialog.dismiss()
        }
    }
}
