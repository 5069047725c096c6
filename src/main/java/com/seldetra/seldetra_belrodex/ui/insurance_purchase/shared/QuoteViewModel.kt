/*
 * Turns quote calculation and quote creation into LiveData through executeLiveData over AmiUseCase
 * calls. It also saves the chosen plan before raising planSelected.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.util.getIpAddress
import com.seldetra.usecases.usecase.AmiUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class QuoteViewModel : BaseViewModel(), KoinComponent {

    private val amiUseCase: AmiUseCase by inject()
    val planSelected = MutableLiveData<Boolean>()

    fun getPlans(formData: QuoteFormData): LiveData<QuoteDetail> {
        return executeLiveData {
            amiUseCase.insuredService.calculateQuote(formData)
        }
    }

    fun quote(formData: QuoteFormData) : LiveData<QuoteDetail>
        = executeLiveData { amiUseCase.insuredService.createQuote(formData, getIpAddress(true))!! }

    suspend fun selectPlan(formData: QuoteFormData, planId: String) {
        amiUseCase.insuredService.saveQuoteForm(formData, planId)
        // The flag is set only after saveQuoteForm returns, and it must be set on the main thread.
        planSelected.value = true
    }
}
