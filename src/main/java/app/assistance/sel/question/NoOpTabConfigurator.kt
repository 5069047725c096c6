/*
 * Tab strategy for TabLayoutMediator that leaves every tab exactly as the mediator created it,
 * setting no text or icon.
 */
package app.assistance.sel.question

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
    }
}
