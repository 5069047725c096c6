/*
 * Click handler built from an OnSelectedServiceLambda: it opens RefundActivity with an empty list
 * and a new Refund from the holder fragment's context, then closes the dialog.
 */
package app.home.adapters

import android.view.View
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.ui.home.OnSelectedServiceLambda
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import app.ui.dialog.LayoutDialogFragment

class ServiceDialogClickListener(
    private val listener: OnSelectedServiceLambda,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no context the refund screen is skipped, but the dialog still closes.
        listener.fragment.context?.let { RefundActivity.start(it, arrayListOf(), Refund()) }
        dialog.dismiss()
    }
}
