/*
 * Pages a list of already created PhotoFragment instances in a ViewPager2. Item ids come from each
 * fragment's hashCode, and containsItem checks ids against the current list, so after fragments is
 * replaced, ids whose fragment is no longer in it are reported as absent.
 */
package app.assistance.sel.question

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PhotoPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    listFragment: List<PhotoFragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    var fragments: List<PhotoFragment> = listFragment

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    /**
     * Hands back the stored instance rather than creating a fresh one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
