/*
 * Closes the terms screen when its back view is clicked.
 */
package app.ui.paymentterms

import android.view.View
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.conditions.TermsPayment

class TermsBackClickListener(private val screen: TermsPayment) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.dismiss()
    }
}
