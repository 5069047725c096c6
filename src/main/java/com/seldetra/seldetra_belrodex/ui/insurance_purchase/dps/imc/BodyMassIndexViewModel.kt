/*
 * Runs a family's body-mass check and, when it passes, saves the health-statement answers and then
 * adds a subscription, one step after another. validateImcFamily drives the chain: each remote
 * call runs on Dispatchers.IO, and the next step starts only when the previous one returned true.
 * A failed body-mass check, or any answer that is true, goes instead to registerLead, which
 * records the holder as a lead. Results reach the screen through uiState and the one-shot events.
 * Exceptions become Error events.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ami.AmiMethodPayment
import app.model.ami.PersonMassIndex
import app.renewal.lead.Lead
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.usecase.AddSubscriptionUseCase
import com.seldetra.usecases.usecase.BodyMassIndexUseCase
import com.seldetra.usecases.usecase.SaveDpsAnswersUseCase
import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class BodyMassIndexViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves these use cases lazily, on first access, not when the view model is built.
     */
    private val bodyMassIndexUseCase by inject<BodyMassIndexUseCase>()
    private val saveDpsAnswersUseCase by inject<SaveDpsAnswersUseCase>()
    private val addSubscriptionUseCase by inject<AddSubscriptionUseCase>()
    private val registerLeadUseCase by inject<RegisterLeadUseCase>()

    /**
     * Assignments happen after withContext has returned to the viewModelScope main dispatcher, so
     * setting value directly is allowed.
     */
    val uiState = MutableLiveData<ViewState>()
    val events = SingleLiveEvent<ViewEvent>()

    /**
     * Called only from the rejection branches of validateImcFamily, with the quote's holder and
     * its plan id as text.
     */
    fun registerLead(insured: Insured, plan: String){
        val lead = Lead(
            insured.documentNumber,
            insured.toDocumentType(),
            TypeInsurance.HEALTH,
            insured.firstName,
            insured.lastName,
            insured.mothersLastName,
            insured.formatBirthDate("yyyy-MM-dd"),
            insured.phone,
            insured.email,
            plan
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    registerLeadUseCase.register(lead)
                }
            } catch (exception: Exception) {
                // A failed registration is only logged, so the caller cannot tell it apart from a
                // successful one.
                exception.printStackTrace()
            }
            // The lead is registered as a fallback, so the flow always ends as a failure
            uiState.value = ViewState.Loading
            events.value = ViewEvent.Failure
        }
    }

    fun validateImcFamily(
        insured: List<PersonMassIndex>,
        personalHealthStatement: PersonalHealthStatement,
        quoteFormData: QuoteFormData,
        amiMethodPayment: AmiMethodPayment
    ) {
        // Any exception from the body-mass call is caught here. The nested launches below are
        // separate coroutines and catch their own exceptions, so this block never sees them.
        viewModelScope.launch {
            try {
                val imcResponse = withContext(Dispatchers.IO) {
                    bodyMassIndexUseCase.execute(insured)
                }

                if (imcResponse) {
                    // The check is true when at least one answer is true. For answers [false,
                    // false] it is false and the save goes ahead; for [false, true] the holder is
                    // registered as a lead instead.
                    val areQuestionsFalse = personalHealthStatement.answers.any { it.answer }

                    if (!areQuestionsFalse) {
                        viewModelScope.launch {
                            try {
                                val statusResponse =
                                    withContext(Dispatchers.IO) {
                                        saveDpsAnswersUseCase.execute(
                                            quoteFormData,
                                            personalHealthStatement,
                                            amiMethodPayment
                                        )
                                    }

                                // The subscription is only added after the answers were saved. It
                                // uses the quote id and the same health statement.
                                if (statusResponse) {
                                    viewModelScope.launch {
                                        try {
                                            val statusResponse = withContext(Dispatchers.IO) {
                                                addSubscriptionUseCase.execute(
                                                    quoteFormData.quoteId,
                                                    personalHealthStatement
                                                )

                                            }
                                            uiState.value = ViewState.Loading
                                            // Only this branch can emit Success. A false result
                                            // here is a Failure, not an Error.
                                            if (statusResponse) {
                                                events.value = ViewEvent.Success
                                            } else {
                                                events.value = ViewEvent.Failure
                                            }
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                            uiState.value = ViewState.Loading
                                            events.value = ViewEvent.Error(exception)
                                        }
                                    }
                                } else {
                                    // A save that returns false without throwing is reported as an
                                    // Error wrapping a NotFoundException.
                                    uiState.value = ViewState.Loading
                                    events.value = ViewEvent.Error(NotFoundException())
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                uiState.value = ViewState.Loading
                                events.value = ViewEvent.Error(exception)
                            }
                        }
                    } else {
                        registerLead(quoteFormData.getHolder(), quoteFormData.planId.toString())
                    }
                } else {
                    // The body-mass check was rejected, so this follows the same lead path as a
                    // true answer.
                    registerLead(quoteFormData.getHolder(), quoteFormData.planId.toString())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                uiState.value = ViewState.Loading
                events.value = ViewEvent.Error(exception)
            }
        }
    }

    /**
     * This class only ever assigns Loading, including after the flow has finished. Idle is never
     * set here.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }

    /**
     * Failure marks a rejection or a false subscription result, and Error carries the exception
     * that was caught.
     */
    sealed class ViewEvent {
        object Failure : ViewEvent()
        object Success : ViewEvent()
        data class Error(val ex: Exception) : ViewEvent()
    }
}
