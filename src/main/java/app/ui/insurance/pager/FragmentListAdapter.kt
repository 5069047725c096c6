/*
 * Feeds a ViewPager2 from a fixed list of fragments, so the page count and each page come straight
 * from that list.
 */
package app.ui.insurance.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class FragmentListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<BaseFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = fragments.size

    /**
     * Hands back the list's own instance for the position, and a position past the list's end
     * throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
