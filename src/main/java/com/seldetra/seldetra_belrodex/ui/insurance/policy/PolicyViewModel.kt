/*
 * Exposes insurance policy data to the UI by forwarding each request to the injected
 * InsuranceUseCase. Question, ticket and ticket-payment results are written into lazily created
 * LiveData holders that views observe. Policy loading and deletion instead return whatever the
 * BaseViewModel execution helpers produce.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policy

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.util.ConsumableEvent
import com.seldetra.entities.Product
import com.seldetra.entities.insurancedomi.DataQuestionInsurance
import com.seldetra.entities.ixvonex.DataListTicket
import com.seldetra.entities.ixvonex.TicketsLife
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PolicyViewModel : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves this on first use, so an InsuranceUseCase binding must exist before any load
     * call.
     */
    private val insuranceUseCaseLazy: InsuranceUseCase by inject()

    val loadingVisibility = ObservableInt(View.GONE)
    val resultLiveData = MutableLiveData<ConsumableEvent<Unit>>()
    /**
     * Created on first access, after which observers and loaders share this one instance.
     */
    val _policeQuestionLiveData by lazy { MutableLiveData<DataQuestionInsurance>() }
    val _policyTicketLifeLiveData by lazy { MutableLiveData<DataListTicket>() }
    val _policyTicketPay by lazy { MutableLiveData<String>() }

    suspend fun loadQuestionPolicy(
        productParameters: Product
    ) {
        // Setting value needs the main thread; a null result publishes null, and a non-null result
        // of another type throws ClassCastException.
        _policeQuestionLiveData.value = insuranceUseCaseLazy
            .loadPolicyQuestion(productParameters) as DataQuestionInsurance?

    }

    fun loadPolicy(productParameters: Product) = executeLiveData {
        insuranceUseCaseLazy
            .loadPolicy(productParameters)
    }

    fun delete() = executeSuspendNoProgress {
        insuranceUseCaseLazy
            .delete()
    }

    fun downloadPdfTicketPay(ticketsLife: TicketsLife, ticketId: String) = executeWithoutDispatcher {
        _policyTicketPay.value = insuranceUseCaseLazy
            .downloadPdfTicketPay(
                ticketsLife,
                ticketId
            )

    }

    fun loadPolicyTicketLife(ticketId: String, numIdentificador: Product) = executeWithoutDispatcher {
        _policyTicketLifeLiveData.value = insuranceUseCaseLazy
            .loadPolicyTicketLife(
                ticketId,
                numIdentificador
            )

    }


}
