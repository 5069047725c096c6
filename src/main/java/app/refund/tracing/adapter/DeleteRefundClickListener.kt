/*
 * Handles the confirm button of the delete-refund popup. It closes the dialog, records an
 * analytics event, then asks the view model to run DeleteRefundBlock for the refund named in the
 * confirmation state.
 */
package app.refund.tracing.adapter

import android.view.View
import app.assistance.sel.question.trackEvent
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.refund.tracing.DeleteRefundBlock
import com.seldetra.seldetra_belrodex.ui.refund.tracing.PopupConfirmationState

class DeleteRefundClickListener(
    private val confirmation: PopupConfirmationState,
    private val dialogFragment: LayoutDialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialogFragment.dismiss()

        trackEvent(
            "Action",
            "Tramites",
            "Consultar Reembolso Salud",
            "Eliminar reembolso",
            "Eliminar",
        )

        // The refund id passed to the block is the confirmation state's message field.
        confirmation.activity.viewModel.executeSuspendGlobalNoProgress(
            func = DeleteRefundBlock(
                viewModel = confirmation.activity.viewModel,
                idRefund = confirmation.message
            )
        )
    }

}
