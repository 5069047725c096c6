/*
 * Loads all vias through the region use case, wraps each one for display and marks the one
 * matching a given via by code. It then posts the list for ViaActivity to observe.
 */
package com.seldetra.seldetra_belrodex.ui.config.via

import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.ViaViewObject
import com.seldetra.entities.Via
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RegionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ViaViewModel : BaseViewModel(), KoinComponent {

    private val regionUseCaseLazy = inject<RegionUseCase>()

    private val viaUseCase: RegionUseCase by regionUseCaseLazy

    val viaLiveData = lazy { MutableLiveData<List<ViaViewObject>>() }
    val selectedViaLiveData = lazy { MutableLiveData<Via?>() }
    val vias = ArrayList<ViaViewObject>()

    suspend fun loadLocation(via: Via?) {
        // A null result from loadVias throws here.
        val vias = viaUseCase.loader.loadVias()!!
        this.vias.clear()
        vias.forEach {
            val viaViewObject = ViaViewObject(it)
            // With no via given, each item keeps its initial selection state.
            if(via != null) {
                viaViewObject.setSelected(via.code == it.code)
            }
            this.vias.add(viaViewObject)
        }
        viaLiveData.value.postValue(this.vias)
    }
}
