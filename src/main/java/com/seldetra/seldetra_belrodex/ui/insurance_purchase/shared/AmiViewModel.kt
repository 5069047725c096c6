/*
 * Runs a three-step insured update through the injected AmiUseCase, then reports completion
 * through LiveData. It also passes getNumId straight through to ExternalCodeUseCase.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared

import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class AmiViewModel : BaseViewModel(), KoinComponent {

    val completed = MutableLiveData<Boolean>()
    private val amiUseCase: AmiUseCase by inject()
    private val externalCodeUseCase: ExternalCodeUseCase by inject()

    suspend fun performOperations(personalCode: String, insured: Insured) {
        amiUseCase.insuredService.updateInsured(personalCode, insured)
        // The !! throws if no quote code exists for personalCode. The deletion and the completion
        // flag are then skipped, although the update has already run.
        val insuredId = amiUseCase.insuredService.fetchQuoteCode(personalCode)!!
        amiUseCase.insuredService.deleteQuote(personalCode, insuredId)
        // This assigns value directly, so the calling coroutine must be on the main thread.
        completed.value = true
    }

    suspend fun getNumId() = externalCodeUseCase.getNumId()
}
