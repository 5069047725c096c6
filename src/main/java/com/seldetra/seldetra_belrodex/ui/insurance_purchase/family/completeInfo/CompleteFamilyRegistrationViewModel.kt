/*
 * Looks up a family member by identity document, applies an age rule, then runs claims,
 * preexistence and existing-policy checks before reporting the person as ready to insure.
 * getPersonInfo is the entry point: it fetches the person on the IO dispatcher and checks the
 * birth date, then hands valid people to isRepeatedFamily for the remaining checks. Results go out
 * on two single-shot live streams: viewState carries the screen state and event carries one-time
 * outcomes, and most rejection paths set Idle before sending their event.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.getAge
import app.insurance.model.Contractor
import app.insurance.model.DocumentPerson
import app.model.Result
import app.model.ami.AmiDocumentType
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.ami.Insured
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.GetPersonInfoUseCase
import com.seldetra.usecases.usecase.ValidateClaimsUseCase
import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class CompleteFamilyRegistrationViewModel : ViewModel(), KoinComponent {

    private val getPersonInfoUseCase: GetPersonInfoUseCase by inject()
    private val amiUseCase: AmiUseCase by inject()
    private val preexistenceUseCase: ValidatePreexistenceUseCase by inject()
    private val claimsUseCase: ValidateClaimsUseCase by inject()

    val viewState = SingleLiveEvent<ViewState>()
    val event = SingleLiveEvent<Event>()
    private var retryPending = false
    private var job: Job? = null

    /**
     * Runs three checks in a fixed order and stops at the first failure: claims false gives
     * NotEligible, preexistence false gives NotEligible, and a found policy gives AlreadyInsured.
     * Only a person who passes all three reaches InsuredReady.
     */
    private fun isRepeatedFamily(insured: Insured) {
        viewModelScope.launch {
            try {
                val claimsResponse = withContext(Dispatchers.IO) {
                    claimsUseCase.execute(listOf(insured))
                }
                if(!claimsResponse){
                    viewState.value = ViewState.Idle
                    event.value = Event.NotEligible
                    return@launch
                }
                val preexistenceResponse = withContext(Dispatchers.IO) {
                    preexistenceUseCase.execute(listOf(insured))
                }

                if (preexistenceResponse) {
                    // The policy lookup runs in its own coroutine on the IO dispatcher, so it must
                    // use postValue rather than setting value directly. Its exceptions are handled
                    // by the inner catch, not by the outer one.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val response = amiUseCase.insuredService.validateInsureds(listOf(insured))
                            // One insured was sent, so only the first element of the response is
                            // read.
                            if (response.first().hasPolicy) {
                                viewState.postValue(ViewState.Idle)
                                event.postValue(Event.AlreadyInsured)
                            } else {
                                viewState.postValue(ViewState.InsuredReady(insured))
                            }

                        } catch (throwable: Exception){
                            throwable.printStackTrace()
                            viewState.postValue(ViewState.Idle)
                            event.postValue(Event.ShowError(throwable))
                        }
                    }
                } else {
                    viewState.value = ViewState.Idle
                    event.value = Event.NotEligible
                    return@launch
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                viewState.value = ViewState.Idle
                event.value = Event.ShowError(throwable)
            }
        }
    }

    /**
     * Before launching, the caller passes the contractor because the idBond 4 rule compares
     * against the contractor's birth date.
     */
    fun getPersonInfo(person: DocumentPerson, contractor: Contractor) {
        viewModelScope.launch {
            try {
                val personResponse = withContext(Dispatchers.IO) {
                    getPersonInfoUseCase.execute(
                        AmiDocumentType(
                            documentType = person.documentType,
                            documentNumber = person.documentNumber
                        )
                    )
                }

                when (personResponse) {
                    is Result.Success -> {
                        // A missing person or a missing birth date skips both age rules and falls
                        // to the run block, which shows Unavailable.
                        personResponse.value?.birthDate?.let {
                            // For idBond 4 the member must not be born before the contractor, and
                            // an equal timestamp passes. For example, a member born in 1975 with a
                            // contractor born in 1980 gets DateBeforeStart.
                            if (person.idBond == 4) {
                                if (it.time < contractor.birthDate.time) {
                                    viewState.value = ViewState.Idle
                                    event.value = Event.DateBeforeStart
                                } else {
                                    isRepeatedFamily(personResponse.value!!)
                                }
                            } else {
                                // Every other bond requires an age above 16. A person aged 16 is
                                // rejected with UnderageRejected, and a person aged 17 continues.
                                if (it.getAge() <= 16) {
                                    viewState.value = ViewState.Idle
                                    event.value = Event.UnderageRejected
                                } else {
                                    isRepeatedFamily(personResponse.value!!)
                                }
                            }
                        } ?: run {
                            viewState.value = ViewState.Unavailable
                        }
                    }
                    is Result.Error -> {
                        // A not-found lookup is shown as Unavailable with no error event, the same
                        // as a missing birth date.
                        if (personResponse.error is NotFoundException) {
                            viewState.value = ViewState.Unavailable
                        } else {
                            viewState.value = ViewState.Idle
                            event.value = Event.ShowError(personResponse.error)
                        }
                    }
                    else -> {
                        // Any Result that is neither Success nor Error is also treated as
                        // unavailable.
                        viewState.value = ViewState.Unavailable
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // The flag is cleared when used, so it turns only one exception into the Retry
                // state.
                if (retryPending) {
                    retryPending = false
                    viewState.value = ViewState.Retry
                } else {
                    viewState.value = ViewState.Idle
                    event.value = Event.ShowError(throwable)
                }
            }
        }
    }

    /**
     * One-time outcomes sent through event. ShowError carries the caught exception so the screen
     * can present it.
     */
    sealed class Event {
        class ShowError(val ex: Throwable) : Event()
        object NotEligible : Event()
        object DateBeforeStart : Event()
        object AlreadyInsured : Event()
        object UnderageRejected : Event()
    }


    /**
     * Screen states sent through viewState. Only InsuredReady carries data, namely the insured who
     * passed every check.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Retry : ViewState()
        object Unavailable : ViewState()
        class InsuredReady(val insured: Insured) : ViewState()

        object Loading : ViewState()
        object Initial : ViewState()
        object Empty : ViewState()
    }
}
