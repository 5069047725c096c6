/*
 * Applies an observed coordinate pair to the map activity and hides the back button. It stores the
 * pair as the default location. If permission isn't marked denied and current location is wanted
 * or no place is set, it searches the address there and centres the camera.
 */
package app.assistance.address.listeners

import androidx.lifecycle.Observer
import app.assistance.sel.question.hideView
import com.google.android.gms.maps.model.LatLng
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity

class LocationChangedObserver(
    private val activity: AddressMapActivity,
    private val useCurrentLocation: Boolean
) : Observer<Pair<Number?, Number?>> {

    override fun onChanged(coordinates: Pair<Number?, Number?>) {
        // A null coordinate throws here, before any UI change.
        activity.defaultLocation = Location(coordinates.first!!.toDouble(), coordinates.second!!.toDouble())
        activity.apply {
            binding.backButton.hideView()

            if (isLocationPermissionDenied.not() && (useCurrentLocation || place == null)) {
                if (googleMap != null) {
                    val point = LatLng(defaultLocation.latitude, defaultLocation.longitude)
                    addressMapViewModel.searchAddress(point, placeInputType)
                }
                moveCamera(LatLng(defaultLocation.latitude, defaultLocation.longitude))
                // Marking permission as denied blocks repeat camera moves until something clears
                // the flag.
                isLocationPermissionDenied = true
                isLocationPermissionAsked = false
            }
        }
    }
}
