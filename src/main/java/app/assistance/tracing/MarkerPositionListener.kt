/*
 * When the map camera comes to rest, re-anchors the client marker horizontally according to where
 * the client's location falls on screen.
 */
package app.assistance.tracing

import com.google.android.gms.maps.GoogleMap
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingActivity
import app.assistance.sel.question.dpToPx
import app.assistance.sel.question.toLatLng

class MarkerPositionListener(
    private val activity: MapAssistanceTrackingActivity
) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        // Until tracking state exists, there is no client location to place.
        val trackingState = activity.trackingState ?: return
        val x = activity.googleMap.projection.toScreenLocation(
            toLatLng(trackingState.clientLocation)
        ).x
        // A point less than 200 dp from the left edge gets horizontal anchor 0, and any other
        // point gets 1.
        val shouldCrossX = x < dpToPx(200, activity)
        activity.clientMarker?.setAnchor(if (shouldCrossX) 0f else 1f, activity.markerZIndex)
    }
}
