package app.workshop.list

import androidx.lifecycle.Observer
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopListActivity

/**
 * Saves the received coordinates and, on the first update, starts a location search.
 *
 * @property activity activity whose location and search are updated.
 */
class LocationChangeObserver(
    private val activity: WorkshopListActivity
) : Observer<Any?> {
    override fun onChanged(coordinates: Any?) {
        // Expects a Pair of latitude then longitude. Any other value throws here.
        val coordPair = coordinates as Pair<Double, Double>
        activity.locationViewModel.saveLocation(
            Location(latitude = coordPair.first, longitude = coordPair.second)
        )
        // pendingLocationSearch is set after the first update, so later updates only save the
        // location and start no search.
        if (activity.pendingLocationSearch.not()) {
            activity.viewModel.apply {
                filter.enabled = true
                search()
            }
        }
        activity.pendingLocationSearch = true
    }
}
