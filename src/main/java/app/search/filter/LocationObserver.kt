/*
 * Receives location updates as a pair of numbers and saves each one as a Location through the
 * fragment's LocationViewModel. Only the first update flips the view model's locationSelected
 * flag.
 */
package app.search.filter

import androidx.lifecycle.Observer
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel

class LocationObserver(private val fragment: FilterFragment) : Observer<Any> {

    override fun onChanged(next: Any) {
        // The value must be a Pair of numbers, or this cast fails. The flag is toggled rather than
        // set to true.
        next.let { it as Pair<Number, Number> }.run {
            (fragment.locationViewModel as LocationViewModel).saveLocation(Location(first.toDouble(), second.toDouble()))
            if (!fragment.locationSet) {
                fragment.viewModel.locationSelected.set(
                    !fragment.viewModel.locationSelected.get()
                )
            }
            fragment.locationSet = true
        }
    }
}
