/*
 * On camera idle, searches the address under the map centre for the current input type and
 * increments the selected index.
 */
package app.assistance.address.listeners

import com.google.android.gms.maps.GoogleMap
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity

class CameraIdleListener(private val activity: AddressMapActivity) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        activity.apply {
            addressMapViewModel.searchAddress(mGoogleMap.cameraPosition.target, placeInputType)
            // A null index counts as 0, so the first idle sets it to 1.
            addressMapViewModel.selectedIndex.value = (addressMapViewModel.selectedIndex.value ?: 0) + 1
        }
    }

}
