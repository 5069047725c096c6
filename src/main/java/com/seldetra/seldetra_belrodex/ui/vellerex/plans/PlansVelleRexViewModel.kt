/*
 * Each public method runs one use-case call inside executeSuspend and posts the returned value
 * into its own LiveData, which observers read. No method reads another's result or any shared
 * state, so the calls can be made in any order. Each result overwrites only the previous value in
 * its own holder.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans

import androidx.lifecycle.MutableLiveData
import app.insurance.quotation.PlanQuotation
import app.insurance.request.QuotationRequest
import com.seldetra.entities.Profile
import com.seldetra.entities.com.seldetra.entities.vellerex.ConstancyVelleRex
import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import com.seldetra.usecases.usecase.ProfileUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlansVelleRexViewModel : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a missing definition fails only when a method
     * first uses it.
     */
    private val velleRexUseCase: VelleRexUseCase by inject()

    private val profileUseCase: ProfileUseCase by inject()

    /**
     * Starts as an empty string rather than empty, so observers get a value at once; no method
     * here writes it or title.
     */
    val message: MutableLiveData<String> = MutableLiveData("")
    val title: MutableLiveData<String> = MutableLiveData("")
    /**
     * Has no initial value, so observers get nothing until the first posted result.
     */
    val summaryCoverage: MutableLiveData<SummaryCoverageFlex> = MutableLiveData()
    val emitInsurance: MutableLiveData<QuotationRequest> = MutableLiveData()
    val quotation: MutableLiveData<Quotation> = MutableLiveData()
    val constancyInsurance: MutableLiveData<ConstancyVelleRex> = MutableLiveData()
    val registerUser: MutableLiveData<RegisterUserFlex> = MutableLiveData()
    val coverage: MutableLiveData<CoverageFlex> = MutableLiveData()
    val profile: MutableLiveData<Profile> = MutableLiveData()

    /**
     * postValue can be called from any thread and delivers on the main thread; if two results post
     * before delivery, observers see only the later one.
     */
    fun getListCoverage(quotationId: String, step: String) = executeSuspend {
        coverage.postValue(velleRexUseCase.getListCoverage(quotationId, step))
    }

    fun getRecalculationQuotation(data: PlanQuotation) = executeSuspend {
        quotation.postValue(velleRexUseCase.getRecalculationQuotation(data))
    }

    fun getConstancyPay(constancyId: String) = executeSuspend {
        constancyInsurance.postValue(velleRexUseCase.getConstancyPay(constancyId))
    }

    /**
     * The ids are passed through to the use case unchanged.
     */
    fun getEmitInsurance(quotationId: String, step: String) = executeSuspend {
        emitInsurance.postValue(velleRexUseCase.getEmitInsurance(quotationId, step))
    }

    fun getSummaryQuotation(quotationId: String, step: String) = executeSuspend {
        summaryCoverage.postValue(velleRexUseCase.getSummaryQuotation(quotationId, step))
    }

    fun goRegisterUser(objectId: String, step: String) = executeSuspend {
        val result = velleRexUseCase.goRegisterUser(objectId, step)
        registerUser.postValue(result)
    }

    fun fetchProfile() = executeSuspend {
        // The fixed argument means every call makes the same request, and each result replaces the
        // previous profile.
        val value = profileUseCase.fetchProfile("profile")
        profile.postValue(value)
    }
}
