/*
 * Fetches terms and conditions from the remote source and saves them whenever the local store
 * reports none. Both download methods run on the injected dispatcher and watch the store's flow of
 * terms. On each null emission they fetch inside executeWithSession and save the result only if it
 * has a title or body.
 */
package com.seldetra.usecases.usecase

import app.network.TermConditionRemote
import app.storage.TermsStore
import com.seldetra.entities.TermConditionFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.koin.core.inject

class TermConditionUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseUseCase() {

    val conditionsUseCase: TermsStore by inject()
    private val termsRepository: TermConditionRemote by inject()

    suspend fun downloadTermsAssistance(flow: TermConditionFlow, requestId: String) = withContext(dispatcher) {
        // Collect suspends until the store's flow completes, so this call keeps running while the
        // flow keeps emitting.
        conditionsUseCase.observeTermsFlow(flow).collect { terms ->
            // Only fetch the terms when none are stored yet
            if (terms == null) {
                executeWithSession {
                    val term = termsRepository.startTermFlow(requestId, flow)
                    // Terms whose title and body are both empty are not saved.
                    if (term.title.isNotEmpty() || term.body.isNotEmpty()) {
                        conditionsUseCase.saveTerms(term)
                    }
                }
            }
        }
    }

    suspend fun downloadTermsQRRequest() = withContext(dispatcher) {
        conditionsUseCase.observeTermsFlow(TermConditionFlow.QR_REQUEST).collect { terms ->
            // Only fetch the terms when none are stored yet
            if (terms == null) {
                executeWithSession {
                    // The QR request fetches through acceptTerms instead of startTermFlow and
                    // needs no request id or flow argument.
                    val term = termsRepository.acceptTerms()
                    if (term.title.isNotEmpty() || term.body.isNotEmpty()) {
                        conditionsUseCase.saveTerms(term)
                    }
                }
            }
        }
    }
}
