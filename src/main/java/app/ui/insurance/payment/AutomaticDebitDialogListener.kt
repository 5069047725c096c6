package app.ui.insurance.payment

import app.ui.button.OnProgressButtonListener
import app.dialog.LayoutDialog
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.insurance.payment.AutomaticDebitDialogHolder

class AutomaticDebitDialogListener(val dialog: AutomaticDebitDialogHolder, private val presenter: LayoutDialog) :
    OnProgressButtonListener {

    /**
     * The action is tracked and the dialog is dismissed before the payment quote opens.
     */
    override fun onProgressButtonClicked(button: ProgressButton) {
        dialog.fragment.trackAction("Pago adelantado - Continuar")
        presenter.dismiss()
        dialog.fragment.openPaymentQuote()
    }

}
