/*
 * Submit handler of the reminder dialog. It opens the product type screen from the dialog's
 * activity, passing the view model's product refunds and a new empty Refund request, then
 * dismisses the dialog.
 */
package app.refund.tracing.adapter

import android.view.View
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RememberDialogState

class RememberSubmitListener(
    private val dialog: RememberDialogState,
    private val dialogFragment: LayoutDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(dialog) {
            // productRefunds must be an ArrayList at runtime, or the cast throws
            // ClassCastException.
            RefundActivity.openProductTypeActivity(
                activity,
                products = activity.viewModel.productRefunds as ArrayList<ProductRefund>,
                refundRequest = Refund(),
            )
            dialogFragment.dismiss()
        }
    }

}
