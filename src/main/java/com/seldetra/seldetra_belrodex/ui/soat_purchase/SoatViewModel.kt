/*
 * Runs the steps that come before a SOAT payment: it registers the plate with the SOAT service,
 * adds the user as a SOAT client, and then reports completion through purchaseCompleted.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.SoatUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class SoatViewModel: BaseViewModel(), KoinComponent {

    private val useCase: SoatUseCase by inject()

    val purchaseCompleted = MutableLiveData<Boolean>()

    suspend fun performPrepaymentOperations(userCode: String, policeNumber: String) {

        useCase.soatService.registerPlate(userCode, policeNumber)
        useCase.addSoatClient(userCode)
        // This is set only if both calls return without throwing. Assigning value must happen on
        // the main thread.
        purchaseCompleted.value = true
    }
}
