/*
 * When the camera starts moving, for any reason since the code is ignored, switches the
 * my-location button off unless the permission-asked flag is set.
 */
package app.assistance.address.listeners

import com.google.android.gms.maps.GoogleMap
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity

class CameraMoveStartedListener(private val activity: AddressMapActivity) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(code: Int) {
        activity.apply {
            if (!isLocationPermissionAsked)
                updateMyLocationButton(false)
        }
    }

}
