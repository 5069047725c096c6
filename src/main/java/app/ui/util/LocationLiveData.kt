/*
 * Publishes the device's latitude and longitude as a LiveData pair while it has active observers.
 * On becoming active it first emits the last known location, if there is one, then requests
 * repeated high-accuracy updates with the shared request. Going inactive removes the callback, so
 * no updates are requested without observers. Every location in an update batch is emitted in
 * turn, so observers may see several values from one callback.
 */
package app.ui.util

import android.os.Looper
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationLiveData(context: Context):LiveData<Pair<Double,Double>>(){
    companion object{
        /**
         * One request object held in the companion is shared by every instance.
         */
        val locationRequest: LocationRequest =  LocationRequest().apply{
            // Update interval of 10 seconds
            interval = 10000
            // Use high accuracy
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Set the fastest update interval to 5 seconds
            fastestInterval = 5000
        }
        private fun publishLocation(locationLiveData: LocationLiveData, location: Location){
            // Sets value directly, so this must run on the main thread; both callers reach it
            // there.
            locationLiveData.value = Pair(location.latitude, location.longitude)
        }
    }
    private var locationClient:FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val locationCallback:LocationCallback = object: LocationCallback(){
        override fun onLocationResult(result: LocationResult) {
            result?.apply {
                // A batch can hold several locations; each is set in order, and the last one stays
                // as the current value.
                for (location in locations){
                    publishLocation(this@LocationLiveData,location )
                }
            }

        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        // The last known location can be null, and then nothing is emitted until the first update
        // arrives.
        locationClient.lastLocation.addOnSuccessListener(
            {
                location ->
                if(location != null){
                    publishLocation(this,location)
                }

            }
        )

        // Callbacks arrive on the main looper, which setting value requires.
        locationClient.requestLocationUpdates(locationRequest,locationCallback,Looper.getMainLooper())
    }

    override fun onInactive() {
        locationClient.removeLocationUpdates(locationCallback)
    }
}
