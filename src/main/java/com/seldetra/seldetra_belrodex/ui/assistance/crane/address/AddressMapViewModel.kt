/*
 * Turns a map position into a Place by reverse geocoding and posts it to placeLocationLiveData,
 * while progressVisible holds a loading flag for data binding. searchAddress builds a suspend
 * block and passes it to the base class's executeSuspend. For a destination, that call is skipped
 * until selectedIndex holds 1 or more.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.address

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class AddressMapViewModel : BaseViewModel(), KoinComponent {

    private val contextLazy: Lazy<Context> = inject()
    val placeLocationLiveData = lazy { MutableLiveData<Place>() }

    var selectedIndex = MutableLiveData<Int>()
    var progressVisible = ObservableBoolean(true)

    fun searchAddress(position: LatLng, isForDestination: Boolean) {
        // The Geocoder uses a Spanish locale and asks for at most one result; a null or empty
        // result list throws NotFoundException inside the block passed to executeSuspend.
        val function: suspend () -> Unit = {
            val context = contextLazy.value
            val geo = Geocoder(context, Locale("es"))
            val addressList = geo.getFromLocation(position.latitude, position.longitude, 1) ?: throw NotFoundException()
            val address: Address = addressList.firstOrNull() ?: throw NotFoundException()
            val addressText = StringBuilder()

            var i = 0
            while (i <= address.maxAddressLineIndex) {
                addressText.append(address.getAddressLine(i++))
            }
            val desc = addressText.toString().trim()
            val location = Location(address.latitude, address.longitude)
            placeLocationLiveData.value.postValue(
                Place(desc, location, "", ""))
        }
        // If selectedIndex is null or 0, a destination lookup does nothing; a non-destination
        // lookup always runs.
        if (isForDestination) selectedIndex.value?.let {
            if (it >= 1) {
                executeSuspend(function)
            }
        } else executeSuspend(function)
    }

    /**
     * Writes the flag only when it changes.
     */
    fun setProgressVisible(show: Boolean) {
        if (show != progressVisible.get()){
            progressVisible.set(show)
        }
    }
}
