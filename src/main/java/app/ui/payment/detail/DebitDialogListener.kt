/*
 * Closes the dialog, then starts a call to the phone number stored in the string resource
 * number_seldetra.
 */
package app.ui.payment.detail

import app.assistance.sel.question.callNumber
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.ShowDialogAutomaticDebit

class DebitDialogListener(
    private val dialog: ShowDialogAutomaticDebit,
    private val viewModel: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        viewModel.dismiss()
        // The activity comes from the ShowDialogAutomaticDebit because it provides both the
        // context to resolve the string resource and the context callNumber needs.
        val activity = dialog.activity
        val phone = activity.getString(R.string.number_seldetra)
        callNumber(activity, phone)
    }
}
