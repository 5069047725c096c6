package app.payment.cardlist

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import app.ui.util.ConsumableEvent
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.card.list.`PaymentMethodListActivity$showDialogConfirmDelete$1`

class ConfirmDeleteClickListener(
    val owner: `PaymentMethodListActivity$showDialogConfirmDelete$1`, val dialog: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        owner.activity.apply {
            val paymentMethod = owner.paymentMethod
            // Remove, then republish the list so observers see it without the item, then emit the
            // one-shot deleted event.
            viewModel.paymentMethods.remove(paymentMethod)
            viewModel.paymentMethodsLiveData.m(viewModel.paymentMethods)
            viewModel.deletedPaymentMethodEvent.m(ConsumableEvent(paymentMethod))
            // Dismiss only after the list and event are updated.
            dialog.dismiss(false, false)
        }
    }
}
