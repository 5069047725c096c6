/*
 * When a camera move starts while the activity isn't following the car, the location button
 * switches to its not-current-position state.
 */
package app.assistance.tracing

import com.google.android.gms.maps.GoogleMap
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingActivity

class CameraMoveStartedListener(
    private val activity: MapAssistanceTrackingActivity
) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(cause: Int) {
        if (!activity.followingCar) {
            activity.updateLocationButton(isCurrentPosition = false)
        }
    }

}
