/*
 * Exposes device location updates and saves a given location through the injected use case. Both
 * dependencies come from Koin.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search

import android.content.Context
import app.ui.util.LocationLiveData
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.LocationUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class LocationViewModel : BaseViewModel(), KoinComponent {

    private val locationUseCase by inject<LocationUseCase>()
    private val appContext by inject<Context>()
    /**
     * Built on the injected application context, which the delegate resolves on this first access.
     */
    val locationStore = LocationLiveData(appContext)

    /**
     * Runs the save inside BaseViewModel's executeSuspend.
     */
    fun saveLocation(location: Location) = executeSuspend {
        locationUseCase.locationService.saveLocation(
            location
        )
    }

}
