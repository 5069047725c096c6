/*
 * ViewModel for a wellness questionnaire screen. It keeps the step label and progress in
 * data-binding observables, and fetches evaluation data, calculated results and answer recording
 * through the injected WellnessUseCase. Each request sets loading13 to true first. The catch
 * blocks set it back to false, log an error event and rethrow. Results are posted to LiveData
 * fields for observers.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.questions

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.assistance.sel.question.logEvent

import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WellnessUseCase

import kotlin.Pair

import org.koin.core.KoinComponent
import org.koin.core.inject

class WellnessQuestionsViewModel: BaseViewModel(), KoinComponent {

    private val context: Context by inject()

    val answerRecorded = MutableLiveData<Boolean>()
    val startEvaluation = MutableLiveData<StartEvaluation>()
    private val wellnessUseCase: WellnessUseCase by inject()

    @JvmField val loading13 = ObservableBoolean()
    val dismissTooltip by lazy { MutableLiveData(false) }
    val calculateResult by lazy { MutableLiveData<CalculateResult>() }
    /**
     * The initial label shows step 1 of 3, matching the defaults of progress and totalSteps.
     */
    val stepsName by lazy { ObservableField(context.getString(R.string.ui_forget_steps, 1.toString(), 3.toString())) }
    val progress by lazy { ObservableInt(1) }
    val totalSteps by lazy { ObservableInt(3) }
    /**
     * Starts at 0 while progress starts at 1; it only changes through setSteps.
     */
    var step: Int = 0

    // Logs the error metadata of the wellness profiling flow
    private fun reportError() {
        logEvent("Metadata", mapOf(Pair("app.metadata.key", "Error"), Pair("app.metadata.value", "Perfilamiento Bienestar")))
    }

    /**
     * For example, setSteps(2) builds the label from "2" and "3", sets step to 2 and moves
     * progress to 2. The total argument changes only the label, never totalSteps.
     */
    fun setSteps(value: Int, total: Int = 3) {
        step = value
        stepsName.set(context.getString(R.string.ui_forget_steps, value.toString(), total.toString()))
        if (progress.get() != value) {
            progress.set(value)
        }
    }

    fun loadStartEvaluationWellness(invitationCode: Int): LiveData<StartEvaluation> = executeLiveData {
        try {
            loading13.set(true)
            val seResponse = wellnessUseCase.getStartEvaluation(invitationCode)
            // A response with a null or empty title is still returned from the block but is not
            // posted to startEvaluation.
            if (!seResponse.title.isNullOrEmpty()) {
                startEvaluation.postValue(seResponse)
            }
            seResponse
        } catch (ex: Exception) {
            loading13.set(false)
            reportError()
            throw ex
        }
    }

    fun loadCalculateResultWellness(invitationCode: Int) = executeSuspend {
        try {
            loading13.set(true)
            // postValue lets the result be delivered from a background thread.
            calculateResult.postValue(wellnessUseCase.getCalculateResult(invitationCode))
        } catch (ex: Exception) {
            loading13.set(false)
            reportError()
            throw ex
        }
    }

    fun setRecordAnswer(sessionId: Int, qsRecId: Int, score: Double, unidadMedida: String) = executeSuspend {
        try {
            loading13.set(true)
            answerRecorded.postValue(wellnessUseCase.setRecordAnswer(sessionId, qsRecId, score, unidadMedida))
        } catch (ex: Exception) {
            loading13.set(false)
            // Observers of answerRecorded get false on failure before the exception is rethrown.
            answerRecorded.postValue(false)
            reportError()
            throw ex
        }
    }
}
