/*
 * Progress-button handler for the decline choice of a delete dialog: it closes the dialog and
 * leaves the payment method list untouched.
 */
package app.payment.cardlist

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity

class NotDeleteDialogListener(owner: PaymentMethodListActivity, val dialog: LayoutDialog) :
    OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        dialog.dismiss()
    }
}
