/*
 * Serves a fixed, caller-supplied list of prebuilt fragments to a ViewPager2; the page count is
 * the list size and each position returns the fragment at that index.
 */
package app.refund.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class RefundPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, listFragments: List<BaseFragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: List<BaseFragment> = listFragments

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

}
