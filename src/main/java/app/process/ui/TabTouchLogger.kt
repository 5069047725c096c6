/*
 * Each tab selection passes "Touch on" plus the tab position to q.a, then calls q(true) on the
 * result cast to o.
 */
package app.process.ui

import com.google.android.material.tabs.TabLayout
import u.f.a.a.o
import u.f.a.a.q

class TabTouchLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is skipped.
        tab?.position?.toString()?.let {
            (q.a("Touch on $it") as o).q(true)
        }
    }

    /**
     * Unselect and reselect events are ignored.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) = run {}
    override fun onTabReselected(tab: TabLayout.Tab?) = run {}
}
