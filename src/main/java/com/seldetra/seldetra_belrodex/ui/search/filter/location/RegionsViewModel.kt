/*
 * Holds state shared with LocationFragment: the injected region use case, live data for the loaded
 * list and the chosen region, and the locations list that the fragment refills and marks.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.location

import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.LocationViewObject
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RegionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class RegionsViewModel : BaseViewModel(), KoinComponent {

    val regionUseCase: RegionUseCase by inject()

    val _locationsLiveData by lazy {
        MutableLiveData<List<LocationViewObject>>()
    }

    val _selectedRegionLiveData by lazy {
        MutableLiveData<Region?>()
    }

    val locations = ArrayList<LocationViewObject>()
}
