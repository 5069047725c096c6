package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.seldetra.seldetra_belrodex.manager.LocationStatus

/**
 * Location checks of a screen: whether the fine location permission is held and the device's
 * location is on. Pass the activity or the fragment that owns the screen.
 */
class LocationManager(
    val activity: ComponentActivity? = null,
    val fragment: Fragment? = null
) {
    private val context: Context? get() = activity ?: fragment?.context

    private fun hasPermission(): Boolean = context?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    } ?: false

    /** The device's location setting (GPS or network). */
    fun isLocationEnabled(): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    fun shouldShowRationale(): Boolean =
        activity?.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            ?: fragment?.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            ?: false

    /**
     * SUCCESS when the permission is held and location is on, ASKING_PERMISSION when the
     * permission is missing, ERROR when location is off.
     */
    fun checkLocationStatus(callback: (LocationStatus) -> Unit) {
        callback(
            when {
                !hasPermission() -> LocationStatus.ASKING_PERMISSION
                isLocationEnabled() -> LocationStatus.SUCCESS
                else -> LocationStatus.ERROR
            }
        )
    }
}
