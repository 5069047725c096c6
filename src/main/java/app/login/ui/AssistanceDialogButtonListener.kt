/*
 * Responds to a progress-button click by showing a dialog titled with the assistance phone number
 * from string resources, offering okay and not-now actions.
 */
package app.login.ui

import app.ui.button.OnProgressButtonListener
import app.ui.util.*
import app.assistance.sel.question.showDialog
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

class AssistanceDialogButtonListener(private val owner: OpenDialogExpiredInsurance) :
    OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        val numberSeldetra = owner.activity.getString(R.string.number_seldetra)
        // openAssistance is called here while the arguments are built, before the dialog shows, so
        // its return value is what is passed as onAction.
        owner.activity.showDialog(
            title = owner.activity.getString(R.string.call_to, numberSeldetra),
            actionPositive = R.string.okay,
            actionNegative = R.string.not_now,
            onAction = owner.activity.openAssistance(numberSeldetra)
        )
    }
}
