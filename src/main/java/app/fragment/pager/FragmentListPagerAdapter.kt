/*
 * Supplies ViewPager2 with pages from a fixed list of fragments, counting the list for the item
 * count and returning the existing instance at each position.
 */
package app.fragment.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class FragmentListPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listFragments: List<BaseFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = listFragments.count()
    override fun createFragment(position: Int): Fragment = listFragments[position]
}
