/*
 * On click, opens RefundActivity with the fragment's refund products and a new Refund, then
 * dismisses the dialog.
 */
package app.process.requests.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.ui.process.requests.OpenRememberDialogCallback
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity

class RefundClickListener(
    private val owner: OpenRememberDialogCallback,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the fragment has no context, no activity starts, but the dialog is still dismissed.
        owner.fragment.context?.let {
            RefundActivity.start(it, owner.fragment.viewModel.refundProducts, Refund())
        }
        dialog.dismiss()
    }
}
