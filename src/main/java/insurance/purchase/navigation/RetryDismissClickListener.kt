/*
 * Click listener that closes the given LayoutDialog when its view is tapped, without retrying
 * anything.
 */
package insurance.purchase.navigation

import android.view.View
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.store.RetryModal

class RetryDismissClickListener(retryModal: RetryModal, private val dialog: LayoutDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
