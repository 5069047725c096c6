/*
 * Backs a ViewPager2 with a fixed list of fragments that are already built. The page count is the
 * list size, and each position returns the fragment at that index.
 */
package app.payment.dues

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class BaseFragmentStateAdapter(fragmentManager: FragmentManager,
                               lifecycle: Lifecycle,
                               val fragments : List<BaseFragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
