/*
 * Sets up the static map in the clinic detail view once the map is ready. It initializes the Maps
 * SDK, turns off the map toolbar and every gesture so the map cannot be panned or zoomed, stores
 * the map on the detail view and applies a style loaded from a raw resource.
 */
package app.ui.clinic.detail

import android.os.RemoteException
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView
import com.google.android.gms.maps.GoogleMap as b
import com.google.android.gms.maps.MapsInitializer as c
import com.google.android.gms.maps.OnMapReadyCallback as d

class ClinicMapReadyCallback(
    val mapView: MapView,
    val detailView: ClinicDetailView
) : d {

    override fun onMapReady(map: b) {

        c.initialize(mapView.context)

        // Switch off two UI settings; remote failures are rethrown unchecked
        map.uiSettings.let { uiSettings ->
            try {
                uiSettings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map.uiSettings.let { uiSettings ->
            try {
                uiSettings.setAllGesturesEnabled(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // The map is stored before the style is loaded, so the detail view holds it even if
        // loading the style throws.
        detailView.googleMaps = map

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(detailView.context, R.raw.google_maps))
    }
}
