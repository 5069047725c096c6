package app.ui.clinic.detail

import android.os.RemoteException
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView
import u.i.a.d.g.b
import u.i.a.d.g.c
import u.i.a.d.g.d

class ClinicMapReadyCallback(
    val mapView: MapView,
    val detailView: ClinicDetailView
) : d {

    override fun C(map: b) {

        c.a(mapView.context)

        // Switch off two UI settings; remote failures are rethrown unchecked
        map.c().let { uiSettings ->
            try {
                uiSettings.a.Z(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map.c().let { uiSettings ->
            try {
                uiSettings.a.G(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // The map is stored before the style is applied, so the detail view holds it even if
        // loading the style fails.
        detailView.googleMaps = map

        // The style JSON comes from res/raw; changing that file restyles every map here.
        map.e(MapStyleOptions.a(detailView.context, R.raw.google_maps))
    }
}
