/*
 * Click listener that dismisses the dialog it was built with whenever it receives a click,
 * whatever view is passed in, including null.
 */
package app.payment.fragment

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment.PayAmiFragment

class CvvDialogShowClickListener(
    fragment: PayAmiFragment,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
