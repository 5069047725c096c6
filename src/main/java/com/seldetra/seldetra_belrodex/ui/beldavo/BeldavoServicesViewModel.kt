/*
 * Fetches the Beldavo services once, when the view model is created, and publishes the result in
 * benefits for the activity to observe.
 */
package com.seldetra.seldetra_belrodex.ui.beldavo

import androidx.lifecycle.MutableLiveData
import app.beldavo.Beldavo
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.BeldavoUseCase
import org.koin.core.KoinComponent

class BeldavoServicesViewModel: BaseViewModel(), KoinComponent {
    val benefits = MutableLiveData<Beldavo>()

    /**
     * NONE adds no locking when the use case is first resolved from Koin.
     */
    private val useCase: BeldavoUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<BeldavoUseCase>() }

    init {
        executeSuspend {
            // postValue can be called from any thread, whichever one executeSuspend runs this
            // block on.
            benefits.postValue(useCase.fetchBeldavoServices())
        }
    }
}
