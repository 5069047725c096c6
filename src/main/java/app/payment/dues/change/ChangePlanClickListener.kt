/*
 * Forwards every click to the fragment's showTermsPayment, whichever view was clicked.
 */
package app.payment.dues.change

import android.view.View
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment

class ChangePlanClickListener(val fragment: ChangePlanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showTermsPayment()
    }

}
