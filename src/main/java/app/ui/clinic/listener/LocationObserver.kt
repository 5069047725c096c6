/*
 * Saves each emitted pair of Doubles as a Location in the search activity's location view model
 * and may run the filter.
 */
package app.ui.clinic.listener

import androidx.lifecycle.Observer
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity

class LocationObserver<T>(private val activity: ClinicSearchActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Pair<Double, Double>).let {
            activity.locationViewModel.saveLocation(
                Location(
                    it.first,
                    it.second
                )
            )

            // The filter runs only while applyFilterAfterPermission is false. The flag is then set
            // true, so later emissions skip the filter unless other code resets it.
            if (!activity.applyFilterAfterPermission) {
                activity.applyFilter(activity.currentFilterType)
            }
            activity.applyFilterAfterPermission = true
        }
    }

}
