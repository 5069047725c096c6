/*
 * On each wellness card action, closes the fragment's wellness dialog and removes the card whose
 * index is the action's priority from the wellness adapter.
 */
package app.home.adapters

import android.view.View
import androidx.lifecycle.Observer
import app.policy2.WellnessCardAction
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment

class PlateRemovedObserver<T>(
private val fragment: HomeFragment) : Observer<WellnessCardAction>{
override fun onChanged(t: WellnessCardAction) {
        fragment.wellnessDialog?.dismiss()
        val adapter = fragment.wellnessAdapter
        val position = t.priority
        // priority serves as a list index; a value at or past the size changes nothing. Example:
        // with 3 cards, priority 3 skips removal.
        if (position < adapter.itemsCard.size) {
            val items = adapter.itemsCard
            items.remove(items[position])
            adapter.notifyDataSetChanged()
        }
        if (fragment.wellnessAdapter.itemCount == 0) {
            fragment.homeViewModel.wellnessEmptyVisibility.set(View.GONE)
        }
    }
}
