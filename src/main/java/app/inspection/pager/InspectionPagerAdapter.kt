/*
 * Feeds a ViewPager2 from a fixed list of fragments that are already built. The page count is the
 * list size, and each position returns the same instance held in fragments.
 */
package app.inspection.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class InspectionPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    listFragment: List<BaseFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: List<BaseFragment> = listFragment

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
