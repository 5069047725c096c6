/*
 * Stores each emitted latitude/longitude pair on the map fragment as its current location. A null
 * or non-Pair value makes the cast throw.
 */
package app.clinic.map

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment

class ClinicCoordinatesObserver<T>(private val fragment: ClinicMapFragment) : Observer<T> {
    override fun onChanged(coords: T?) {
        @Suppress("UNCHECKED_CAST")
        coords as Pair<Double, Double>
        fragment.currentLocation = LatLng(coords.first, coords.second)
    }
}
