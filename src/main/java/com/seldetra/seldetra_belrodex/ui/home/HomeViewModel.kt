/*
 * Loads the data behind the home screen and exposes it to data binding and observers: insurance
 * and service detail, procedures for plates, assistance trackings, wellness groups, reminders and
 * evaluations, parameter popups and a renewal announcement. Each suspend loader calls an injected
 * use case, switches ObservableInt visibility fields between loading, content and empty states,
 * and publishes results to LiveData. The caller supplies the coroutine, and most loaders set
 * LiveData.value directly, so they are expected to run on the main thread. Only loadInsurance
 * moves its use-case call to Dispatchers.IO. Failures either go to the exceptions LiveData from
 * BaseViewModel or raise a flag and are rethrown.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import app.model.Result
import app.policy2.PolicySummary
import app.policy2.ServiceGroup
import app.renewal.benefits.ProductState
import com.seldetra.entities.Plate
import com.seldetra.entities.User
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.home.GetGroups
import com.seldetra.entities.home.WellnessDetail
import com.seldetra.entities.wellness.Reminders
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.loadAssistanceTracking
import com.seldetra.usecases.usecase.HomeUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import com.seldetra.usecases.usecase.ProcedureUseCase
import com.seldetra.usecases.usecase.WellnessUseCase
import com.seldetra.usecases.usecase.sales.GetRenewalInsuranceAnnouncementUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeViewModel : BaseViewModel(), KoinComponent {

    /**
     * Each use case is resolved from Koin on first access. LazyThreadSafetyMode.NONE skips
     * locking, so that first access has to happen on a single thread.
     */
    private val homeUseCase by lazy(LazyThreadSafetyMode.NONE) { inject<HomeUseCase>().value }
    private val parametersUseCase by lazy(LazyThreadSafetyMode.NONE) { inject<ParametersUseCase>().value }
    private val procedureUseCase by lazy(LazyThreadSafetyMode.NONE) { inject<ProcedureUseCase>().value }
    private val assistanceUseCase by lazy(LazyThreadSafetyMode.NONE) { inject<AssistanceUseCase>().value }
    private val wellnessUseCase by lazy(LazyThreadSafetyMode.NONE) { inject<WellnessUseCase>().value }
    private val renewalInsuranceUseCase by lazy(LazyThreadSafetyMode.NONE) {
        inject<GetRenewalInsuranceAnnouncementUseCase>().value
    }

    /**
     * The insurance and service sections start in their loading state; every other section stays
     * hidden until a loader reveals it.
     */
    val insuranceLoadingVisibility = ObservableInt(VISIBLE)
    val serviceLoadingVisibility = ObservableInt(VISIBLE)
    val insuranceContentVisibility = ObservableInt(GONE)
    val parametersVisibility = ObservableInt(GONE)
    val serviceContentVisibility = ObservableInt(GONE)
    val wellnessVisibility = ObservableInt(GONE)
    val procedureLoadingVisibility by lazy { ObservableInt(GONE) }
    val procedureListVisibility by lazy { ObservableInt(GONE) }
    val procedureEmptyVisibility by lazy { ObservableInt(GONE) }
    val wellnessEmptyVisibility = ObservableInt(GONE)
    val mEventSuccessParameterFinished by lazy { MutableLiveData<ConsumableEvent<Unit>>() }
    val mInsuranceDetailLiveData by lazy { MutableLiveData<PolicySummary>() }
    val mServiceDetailLiveData by lazy { MutableLiveData<ServiceGroup>() }
    val mErrorExceptionLiveData by lazy { MutableLiveData<Exception>() }
    val wellnessDetails = MutableLiveData<List<WellnessDetail>>()
    val reminders = MutableLiveData<List<Reminders>>()
    val startEvaluation = MutableLiveData<StartEvaluation>()
    var hasVehicle = false
    // Satisfaction banner code of the service screen the home tab opened last (0: none); shown on
    // return, as the services tab does with its selectedIndex.
    var pendingRequestCode = 0
    var retryCount = 0

    val wellnessLoadError = ObservableBoolean(false)

    var assistanceTrackingList = MutableLiveData<List<AssistanceTracking>>()

    val insuranceResult = MutableLiveData<ProductState>()

    /**
     * Kept private so that only fetchProcedures writes it. In this class it only ever changes to
     * true, once the plates yield a non-empty procedure list.
     */
    private val procedureAvailable = MutableLiveData(false)
    val procedureAvailableData: LiveData<Boolean> = procedureAvailable

    /**
     * Returns the procedures for the given plates. If the use case fails, every procedure section
     * is hidden, the exception goes to exceptions instead of being thrown, and an empty list is
     * returned.
     */
    suspend fun fetchProcedures(plates: List<Plate>): List<Any> {
        return try {
            procedureLoadingVisibility.set(VISIBLE)
            procedureListVisibility.set(GONE)
            val procedures = procedureUseCase.fetchProcedures(plates)
            if (procedures.isEmpty()) {
                procedureLoadingVisibility.set(GONE)
                procedureListVisibility.set(GONE)
                procedureEmptyVisibility.set(GONE)
            } else {
                procedureLoadingVisibility.set(GONE)
                procedureListVisibility.set(VISIBLE)
                procedureEmptyVisibility.set(VISIBLE)
                procedureAvailable.value = true
            }
            procedures
        } catch (e: Exception) {
            procedureLoadingVisibility.set(GONE)
            procedureListVisibility.set(GONE)
            procedureEmptyVisibility.set(GONE)
            exceptions.value = e
            arrayListOf()
        }
    }

    /**
     * Shows the loader while fetching, then swaps it for the content and publishes the group. On
     * failure both are hidden, mServiceDetailLiveData keeps its previous value, and the exception
     * reaches the caller.
     */
    suspend fun fetchService(serviceId: String, serviceCodes: List<String>) {
        try {
            serviceLoadingVisibility.set(VISIBLE)
            serviceContentVisibility.set(GONE)
            val service = homeUseCase.fetchService(serviceId, serviceCodes)
            serviceLoadingVisibility.set(GONE)
            serviceContentVisibility.set(VISIBLE)
            mServiceDetailLiveData.value = service
        } catch (e: Exception) {
            serviceContentVisibility.set(GONE)
            serviceLoadingVisibility.set(GONE)
            throw e
        }
    }

    suspend fun getParameterPopup(parameterCode: String) : Boolean{
        val parameter = parametersUseCase.parametersStore.findRecord(parameterCode)
        return parameter!!.enabled
    }

    suspend fun insuranceDetail(insuranceId: String) {
        try {
            insuranceLoadingVisibility.set(VISIBLE)
            insuranceContentVisibility.set(GONE)
            val insuranceDetail = homeUseCase.fetchInsurance(insuranceId)
            insuranceLoadingVisibility.set(GONE)
            insuranceContentVisibility.set(VISIBLE)
            mInsuranceDetailLiveData.value = insuranceDetail
            // A "VEH" group marks vehicle insurance; the flag is never reset here
            if (insuranceDetail.acquiredGroups.any { it == "VEH" }) {
                hasVehicle = true
            }
        } catch (exception: Exception) {
            // Only API error 10211 is reported to the view, everything else propagates
            if (exception is ApiException){
                // For example, an ApiException with code 10211 is published to
                // mErrorExceptionLiveData and exceptions, and the function then returns normally.
                // An ApiException with any other code, or any other exception, is rethrown.
                if (exception.code == 10211){
                    mErrorExceptionLiveData.value = exception
                    exceptions.value = exception
                }else{
                    throw exception
                }
            }else{
                throw exception
            }
        }
    }

    suspend fun loadAssistanceTracking(plates: List<Plate>?) {
        val trackings = assistanceUseCase.loadAssistanceTracking(plates)
        // The UI update is launched in viewModelScope on Dispatchers.Main. This function returns
        // without waiting for it, and the update is dropped if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            // The home's tracking list (bound to wellnessVisibility) shows while there are trackings.
            wellnessVisibility.set(if (trackings.isEmpty()) GONE else VISIBLE)
            // Three or fewer trackings are posted whole; longer lists are cut to the first three.
            if (trackings.size <= 3) {
                assistanceTrackingList.postValue(trackings)
            } else {
                // For example, five trackings post a subList view of the first three.
                assistanceTrackingList.postValue(
                    trackings.subList(
                        0,
                        3
                    )
                )
            }
        }
    }

    suspend fun loadInsurance(user: User) {
        // Only the use-case call runs on Dispatchers.IO; the result is handled back on the
        // caller's context.
        withContext(Dispatchers.IO){
            return@withContext renewalInsuranceUseCase.execute(user)

        } .let { result ->
            when (result) {
                is Result.Success -> insuranceResult.postValue(result.value)
                is Result.Error -> return
            }
        }

    }

    suspend fun loadParameters() {
        // With no stored record the visibility keeps its current value. Otherwise only a
        // dismissible popup makes the parameters section visible.
        val popup = parametersUseCase.parametersStore.loadRecord()
        if (popup != null) {
            if (popup.dismissible) parametersVisibility.set(VISIBLE) else parametersVisibility.set(GONE)
        }
    }

    suspend fun loadParametersPopup() {
        parametersUseCase.loadPopupParameters()
        // The finished event is emitted only after the popup parameters have loaded. If loading
        // throws, no event is sent.
        mEventSuccessParameterFinished.value = ConsumableEvent(Unit)
    }

    suspend fun loadStartEvaluationWellness(evaluationCode: String?): StartEvaluation {
        return try {
           // Any failure, including a null or non-numeric evaluationCode that fails conversion,
           // sets wellnessLoadError and is rethrown. The evaluation is published to
           // startEvaluation only when its title is non-empty, but it is returned either way.
           val evaluation = wellnessUseCase.getStartEvaluation(evaluationCode?.toInt()!!)

            if (evaluation.title?.isNotEmpty() == true) {
                startEvaluation.value = evaluation
            }

            evaluation
        } catch (e: Exception) {
            wellnessLoadError.set(true)
            throw e
        }
    }

    suspend fun loadWellnessList(): GetGroups {
        return try {
            val groups = wellnessUseCase.getLoadWellnessGroup()
            val hasWellnessDetails = groups.groups?.isNotEmpty() == true
            val hasReminders = groups.reminders?.isNotEmpty() == true

            // Groups take precedence over reminders: when both lists are non-empty, only
            // wellnessDetails is updated and reminders keeps its old value. With neither list
            // present, the empty-visibility field goes to GONE and the groups object is still
            // returned.
            when {
                hasWellnessDetails -> {
                    wellnessEmptyVisibility.set(VISIBLE)
                    wellnessDetails.value = groups.groups!!
                }
                hasReminders -> {
                    wellnessEmptyVisibility.set(VISIBLE)
                    reminders.value = groups.reminders!!
                }
                else -> wellnessEmptyVisibility.set(GONE)
            }

            groups
        } catch (e: Exception) {
            // A failed load raises the same wellnessLoadError flag as the evaluation loader and is
            // rethrown to the caller.
            wellnessLoadError.set(true)
            throw e
        }
    }

}
