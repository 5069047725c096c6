package app.dps.additionalquestions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    listFragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: List<Fragment> = listFragments

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance already held in the list instead of creating a new one, so position
     * must stay below fragments.size.
     */
    override fun createFragment(position: Int): Fragment  = fragments[position]
}
