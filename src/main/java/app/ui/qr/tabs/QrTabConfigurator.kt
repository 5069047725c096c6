/*
 * Labels each tab that the mediator creates with the string at the same index in the activity's
 * tabsList.
 */
package app.ui.qr.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity

class QrTabConfigurator(val activity: QRRequestActivity)
    : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabsList must hold at least as many entries as there are tabs, or this index lookup
        // throws.
        tab.text = activity.tabsList[position]
    }
}
