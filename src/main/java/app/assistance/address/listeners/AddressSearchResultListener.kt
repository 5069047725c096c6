/*
 * Applies the result returned from the address search screen to the map activity after turning its
 * progress indicator on. A returned Place becomes the activity's place and centres the camera on
 * it. A current-location flag resets both permission flags, turns the my-location button on and
 * re-runs the permission check.
 */
package app.assistance.address.listeners

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.model.LatLng
import com.seldetra.entities.Place
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity

class AddressSearchResultListener(private val activity: AddressMapActivity) : ActivityResultCallback<Any?> {

    override fun onActivityResult(output: Any?) {
        // Returning early on a null bundle leaves the map and the progress indicator untouched.
        val result = output as Bundle?
        if (result == null)
            return

        activity.apply {
            addressMapViewModel.setProgressVisible(true)

            val place = result.getParcelable<Place>("SEARCH_PLACE_NAME")
            place?.let {
                this.place = it
                val point = LatLng(it.location.latitude, it.location.longitude)
                moveCamera(point)
            }
            val isMyLocation = result.getBoolean("CURRENT_LOCATION_SEARCH")
            if (isMyLocation) {
                this.isLocationPermissionDenied = false
                this.isLocationPermissionAsked = true
                updateMyLocationButton(true)
                verifyPermissions(true)
            }
        }
    }
}
