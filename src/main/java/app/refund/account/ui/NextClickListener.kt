package app.refund.account.ui

import android.view.View

class NextClickListener(private val fragment: RefundAccountFragment) : View.OnClickListener {

    /**
     * Delegates to the bound fragment's sendRefund.
     */
    override fun onClick(v: View?) {
        fragment.sendRefund()
    }
}
