package app.refund.account.ui

import android.view.View

class NextClickListener(private val fragment: RefundAccountFragment) : View.OnClickListener {

    /**
     * Delegates to RefundAccountFragment.sendRefund with the bound fragment.
     */
    override fun onClick(v: View?) {
        RefundAccountFragment.sendRefund(fragment)
    }
}
