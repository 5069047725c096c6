/*
 * Labels each tab with the fragment's tabsList entry at that tab's position, for use as a
 * TabLayoutMediator strategy.
 */
package app.process.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seldetra.seldetra_belrodex.ui.process.ProcessFragment

class TabConfigurator(val fragment: ProcessFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tabsList[position]
    }
}
