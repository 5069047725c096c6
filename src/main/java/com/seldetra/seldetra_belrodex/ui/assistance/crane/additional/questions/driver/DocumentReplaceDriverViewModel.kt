/*
 * Loads the assistance answers once, when the view model is created, and derives two lists from
 * them. Each new answers value makes both switchMap blocks recompute on a background dispatcher:
 * one gives identifiers of required answers, the other wraps the rest for display.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.loadDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class DocumentReplaceDriverViewModel : BaseViewModel(), KoinComponent {
    val useCase : AssistanceUseCase by inject()

    var answers = MutableLiveData<List<AssistanceAnswer>>()

    val requiredDocumentIds = Transformations.switchMap(answers) { list ->
        liveData(Dispatchers.Default) {
            val ids =
                list.filter { it.required }.map { it.observations ?: "" }
            emit(ids)
        }
    }
    val notRequiredDocuments = Transformations.switchMap(answers) { list ->
        liveData(Dispatchers.Default) {
            emit(list.filter { it.required == false }.map { AssistanceAnswerViewObject(it) })
        }
    }
    var documentsState = MutableLiveData<ConsumableEvent<List<AssistanceAnswer>>>()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                this@DocumentReplaceDriverViewModel.loading.postValue(true)
                val res = useCase.loadDocuments()

                // setValue must run on the main thread, so the assignment is launched on Main
                // rather than made from the Default coroutine.
                viewModelScope.launch (Dispatchers.Main) {
                    answers.value = res
                }
                this@DocumentReplaceDriverViewModel.loading.postValue(false)
            } catch (e: Exception) {
                loading.postValue(false)
                errors.postValue(e)
                exceptions.postValue(e)
            }
        }
    }
}
