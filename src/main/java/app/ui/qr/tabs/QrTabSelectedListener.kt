/*
 * Reports each newly selected tab's position to the activity's trackPage.
 */
package app.ui.qr.tabs

import com.google.android.material.tabs.TabLayout
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity

class QrTabSelectedListener(val activity: QRRequestActivity)
    : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, so nothing is tracked.
        tab?.let {
            activity.trackPage(it.position)
        }
    }

    /**
     * Reselecting the current tab is not tracked.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // unused
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // unused
    }
}
