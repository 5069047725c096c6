/*
 * Handles bottom navigation on the main screen. Each of the five known menu ids shows its matching
 * fragment and reports the item as selected, while unknown ids report false. The NPS banner is
 * refreshed after every selection, matched or not.
 */
package app.main.ui

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

class MainNavigationListener(private val activity: MainActivity) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val result = when (item.itemId) {
            // .let { true } drops showFragment's result so the branch yields true, which tells the
            // navigation bar to mark the item as selected.
            R.id.bottom_nav_home -> activity.showFragment(activity.homeFragment).let { true }
            R.id.bottom_nav_insurance -> activity.showFragment(activity.insuranceFragment).let { true }
            R.id.bottom_nav_process -> activity.showFragment(activity.processFragment).let { true }
            R.id.bottom_nav_store -> activity.showFragment(activity.storeFragment).let { true }
            R.id.bottom_nav_config -> activity.showFragment(activity.configFragment).let { true }
            else -> false
        }
        activity.updateNpsBanner()
        return result
    }
}
