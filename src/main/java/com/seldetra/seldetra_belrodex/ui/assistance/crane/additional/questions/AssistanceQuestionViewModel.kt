/*
 * Holds the state of an answer-selection screen: suspend loaders fetch answers for a Service
 * through AssistanceUseCase, wrap each as an unselected AssistanceAnswerViewObject in answers and
 * publish that list through answersLiveData. Selection is tracked in two ways: the selected flags
 * inside answers feed selectedAnswers, while selectedAnswerState drives enableContinueObserver
 * through AnswerSwitchMapper. The use case and Context come lazily from Koin and are resolved on
 * first use.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import app.ui.util.ConsumableEvent
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.loadAnswerInvolved
import com.seldetra.usecases.usecase.loadAnswers
import org.koin.core.KoinComponent
import org.koin.core.inject

class AssistanceQuestionViewModel : BaseViewModel(), KoinComponent {
    private val assistanceUseCaseLazy = inject<AssistanceUseCase>()
    private val contextLazy = inject<Context>()
    val answersLiveData by lazy { MutableLiveData<ArrayList<AssistanceAnswerViewObject>>() }

    /**
     * This list grows with each load and is never cleared here, so a second loadAnswers call
     * appends to the earlier answers.
     */
    val answers = arrayListOf<AssistanceAnswerViewObject>()

    val continueEnabledState = MutableLiveData<Boolean>()
    var selectedIndex = -1
    var currentIndexState = MutableLiveData<Int>()
    var errorMessageState = MutableLiveData<String>()
    var selectedAnswerState = MutableLiveData<AssistanceAnswer>()
    var answersState = MutableLiveData<ConsumableEvent<AssistanceAnswer>>()

    /**
     * Switches to a fresh source for each selected answer: a non-null answer emits false then
     * true, while a null one, as after clearSelectedAnswer, emits only false.
     */
    val enableContinueObserver: LiveData<Boolean> =
        Transformations.switchMap(selectedAnswerState, AnswerSwitchMapper())

    var serviceType: ServiceType? = null

    val context: Context
        get() = contextLazy.value

    suspend fun loadAnswers(service: Service) {
        this.serviceType = service.serviceType
        assistanceUseCaseLazy.value.loadAnswers(service).populateAnswers(this)
    }

    suspend fun loadAnswersInvolved(service: Service) {
        this.serviceType = service.serviceType
        assistanceUseCaseLazy.value.loadAnswerInvolved(
            service
        ).populateAnswers(this)
    }

    /**
     * Uses setValue, so the loaders must be called on the main thread; observers receive the same
     * list instance each time.
     */
    private fun List<AssistanceAnswer>.populateAnswers(model: AssistanceQuestionViewModel) {
        forEach {
            model.answers.add(AssistanceAnswerViewObject(it, false))
        }
        model.answersLiveData.value = model.answers
    }

    fun clearSelectedAnswer() {
        selectedAnswerState.postValue(null)
    }

    /**
     * Reads the flags in answers, not selectedAnswerState; with A and C selected out of A, B and C
     * it returns [A, C].
     */
    val selectedAnswers: List<AssistanceAnswer>
        get() = answers
            .filter { it.selected }
            .map { it.answer }

    private class AnswerSwitchMapper : Function<AssistanceAnswer, LiveData<Boolean>> {
        override fun apply(input: AssistanceAnswer?): LiveData<Boolean> {
            val answer = input
            return liveData {
                emit(false)
                answer?.let {
                    emit(true)
                }
            }
        }
    }
}
