package app.common.ui.feature.account.password

import android.view.View
import app.assistance.sel.question.closeAll
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.ui.account.password.ShowErrorDialogAction

/**
 * Close of the password step's API error dialog: the registration flow is closed.
 */
class ErrorCloseClick(
    private val action: ShowErrorDialogAction,
    private val dialog: LayoutDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        closeAll(action.fragment.requireActivity())
    }
}
