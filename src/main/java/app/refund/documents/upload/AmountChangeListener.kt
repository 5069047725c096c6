/*
 * Passes number changes from a number input to the upload activity's view model. Only BigDecimal
 * values are acted on: each one is turned into its string form and executed as a
 * ConfigAmountAction, and other Number types are ignored.
 */
package app.refund.documents.upload

import app.ui.dialog.NumberListener
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.ConfigAmountAction
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity
import java.math.BigDecimal

class AmountChangeListener(private val activity: UploadActivity) : NumberListener {

    override fun onValueChanged(number: Number) {
        if (number is BigDecimal) {
            with(activity.viewModel) {
                execute(ConfigAmountAction(this, number.toString()))
            }
        }
    }
}
