/*
 * Serves a fixed, caller-built list of fragments as ViewPager2 pages, so the page count is the
 * list size and each position maps to the fragment at that index.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class FragmentListAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, listFragments:List<BaseFragment>): FragmentStateAdapter(fragmentManager,lifecycle) {

    private val fragments: List<BaseFragment> = listFragments

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until the list size.
     */
    fun getFragment(index: Int): BaseFragment = fragments[index]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment  = fragments[position]

}
