/*
 * Holds the confirm screen's state and sends the request. canConfirm is recomputed from emailValid
 * and termsAccepted whenever either changes. onClickConfirm stamps the email onto the pending
 * replaceDriverRequest, sends it through the use case, and posts a ConsumableEvent that the
 * fragment observes to navigate.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.entities.ReplaceDriverRequest
import app.assistance.sel.question.combineSources
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.ui.util.ConsumableEvent
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.sendRequestReplaceDriver
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConfirmReplaceDriverViewModel : BaseViewModel(), KoinComponent {
    private val assistanceUseCase : AssistanceUseCase by inject()
    val replaceDriverRequest = MutableLiveData<ReplaceDriverRequest>()
    val replaceDriverResult = MutableLiveData<ConsumableEvent<ReplaceDriverRequest>>()
    val termsAccepted = MutableLiveData<Boolean>()
    val emailValid : MutableLiveData<Boolean> = MutableLiveData()

    // Re-evaluated whenever the email validity or the terms acceptance changes
    val canConfirm: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        mediator.combineSources(Observer<Boolean> {
            // For example, emailValid true with termsAccepted still unset gives false.
            mediator.value = isConfirmEnabled()
        }, emailValid, termsAccepted)
    }

    fun isConfirmEnabled(): Boolean {
        // Elvis binds tighter than &&, so an unset value counts as false; for example, null and
        // true gives false.
        return emailValid.value ?: false && termsAccepted.value ?: false
    }

    /**
     * Nothing happens when replaceDriverRequest is unset. The request is mutated in place, and if
     * the send throws, no result event is posted.
     */
    suspend fun onClickConfirm(email: String) {
        replaceDriverRequest.value?.let {
            it.contactEmail = email
            assistanceUseCase.sendRequestReplaceDriver(it)
            replaceDriverResult.postValue(ConsumableEvent(it))
        }
    }
}
