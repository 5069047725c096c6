/*
 * Holds the form state for confirming an assistance report and drives its upload. The phone, terms
 * and continue-flag observables are data-binding fields created on first access, and the phone and
 * terms fields get callbacks bound to this view model when they are created. updateEnableContinue
 * derives the continue flag from those two fields. sendImages sends the phone as the report
 * description through uploadAssistance and turns each (progress, response) pair into LiveData:
 * progress updates, a finish event and, at exactly 100, the summary. isSending stays true while
 * that upload flow runs.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.PhoneObserverCallback
import app.assistance.sel.question.TermsObserverCallback
import app.assistance.sel.question.isValidLength
import app.ui.util.ConsumableEvent
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.CameraData
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.uploadAssistance
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConfirmSelViewModel : BaseViewModel(), KoinComponent {

    private val context: Context by inject()

    private val assistanceUseCase: AssistanceUseCase by inject()

    /**
     * Created lazily, so the callback is attached only when the phone field is first read, through
     * the getter, validatePhone, sendImages or updateEnableContinue.
     */
    private val phoneObserver = lazy { ObservableField<String>("").apply { addOnPropertyChangedCallback(PhoneObserverCallback(this@ConfirmSelViewModel)) } }
    private val enableContinueObserver = lazy { ObservableBoolean(false) }

    private val errorPhoneObserver = lazy { ObservableField<String>() }
    private val checkTermsObserver = lazy { ObservableBoolean().apply { addOnPropertyChangedCallback(TermsObserverCallback(this@ConfirmSelViewModel)) } }

    val progressLive = MutableLiveData<Int>()
    val summaryLive = MutableLiveData<ConsumableEvent<AssistanceReportSummary>>()
    val finishedLive = MutableLiveData<ConsumableEvent<Boolean>>()

    var isSending = false

    fun validatePhone(): Boolean {
        // The error text tracks the result: it is cleared when isValidLength accepts the phone and
        // set to the length error string otherwise, and the same boolean is returned.
        val isValid = isValidLength(phoneObserver.value.get().toString())
        if (isValid) {
            errorPhoneObserver.value.set("")
        } else {
            errorPhoneObserver.value.set(context.getString(R.string.error_length_document))
        }
        return isValid
    }

    fun getCheckTermsObserver(): ObservableBoolean = checkTermsObserver.value

    fun getEnableContinueObserver(): ObservableBoolean = enableContinueObserver.value

    fun getErrorPhoneObserver(): ObservableField<String> = errorPhoneObserver.value

    fun getPhoneObserver(): ObservableField<String> = phoneObserver.value

    suspend fun sendImages(
        photos: List<CameraData>,
        service: Service,
        plate: Plate,
        place: Place,
        assistanceAnswer: AssistanceAnswer
    ) {
        // Set before the flow starts; onCompletion below clears it again.
        isSending = true
        // A null phone is sent as an empty description.
        val phone = phoneObserver.value.get() ?: ""

        assistanceUseCase.uploadAssistance(
            photos = photos,
            service = service,
            plate = plate,
            place = place,
            answer = assistanceAnswer,
            description = phone
        ).onCompletion {
            // onCompletion sits before catch, so this runs on normal end, on failure and on
            // cancellation.
            isSending = false
            println("------------------------- TERMINO ")
        }.catch { e ->
            exceptions.value = e
            errors.value = e
            // Emitting (500, null) sends the collector to its progress > 100 branch, so a failed
            // upload still posts finishedLive(true), but with no summary.
            emit(500 to null)
        }.collect { (progress, response) ->
            when {
                // Any value above 100 ends the screen without a summary, for example the 500
                // emitted by catch.
                progress > 100 -> finishedLive.value = ConsumableEvent(true)
                // Exactly 100 is the success case; the response must be non-null here or the !!
                // throws.
                progress == 100 -> {
                    finishedLive.value = ConsumableEvent(true)
                    summaryLive.value = ConsumableEvent(response!!)
                }
                else -> {
                    // Values of 100 or below that are not 100 are passed on as plain progress.
                    progressLive.value = progress
                }
            }
        }
    }

    companion object {
        /**
         * Continue is enabled only when terms are checked and the phone is neither null nor empty;
         * for example, terms true with phone "" gives false.
         */
        fun updateEnableContinue(model: ConfirmSelViewModel) {
            model.enableContinueObserver.value.set(
                model.checkTermsObserver.value.get()
                        && !model.phoneObserver.value.get().isNullOrEmpty()
            )
        }
    }
}
