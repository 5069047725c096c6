/*
 * Shows the terms screen's title only while the app bar is fully collapsed.
 */
package app.ui.paymentterms

import com.google.android.material.appbar.AppBarLayout
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.conditions.TermsPayment

class TermsAppBarOffsetListener(private val screen: TermsPayment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(screen){
            // The screen's selectedIndex caches the total scroll range, and -1 means it has not
            // been read yet.
            if (selectedIndex == -1)
                selectedIndex = appBarLayout.totalScrollRange

            // With a range of 300, an offset of -300 gives 0, so the bar is fully collapsed and
            // the title shows.
            if (selectedIndex + verticalOffset == 0) {
                binding.emptyText.text = "Términos y condiciones"
                titleExpanded = true
            } else if (titleExpanded) {
                binding.emptyText.text = ""
                titleExpanded = false
            }
        }
    }
}
