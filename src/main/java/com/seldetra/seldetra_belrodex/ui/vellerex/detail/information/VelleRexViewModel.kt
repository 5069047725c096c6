/*
 * Fetches the detail through the injected use case inside executeSuspend and publishes it on
 * detailLiveData, which VelleRexActivity observes.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.information

import androidx.lifecycle.MutableLiveData
import app.insurance.flexdetail.VelleRexDetail
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class VelleRexViewModel : BaseViewModel(), KoinComponent {

    private val velleRexUseCase: VelleRexUseCase by inject()

    val detailLiveData = MutableLiveData<VelleRexDetail>()

    fun loadDetailVelleRex() {
        executeSuspend {
            val velleRex = velleRexUseCase.loadInsurancesFlex()
            // postValue may be called off the main thread, and observers receive the value later
            // on the main thread.
            detailLiveData.postValue(velleRex)
        }
    }
}
