/*
 * Fetches term-and-condition data through two Koin-injected services and maps the response payload
 * to a TermCondition. Both methods run inside performRequest and follow the same steps. A
 * successful response whose message reports success yields the mapped payload. An exception
 * carried in the message is thrown. A failed response with an error body becomes
 * UnAuthorizedException for 401 or GenericException otherwise.
 */
package com.seldetra.repository.network.implement

import app.model.TermCondition
import app.network.TermConditionRemote
import app.network.api.AppApi
import app.network.api.QrCodeApi
import app.request.TermAssistanceRequest
import com.seldetra.entities.TermConditionFlow
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.KoinComponent
import org.koin.core.inject

class TermConditionNetwork : BaseNetwork(), TermConditionRemote, KoinComponent {

    /**
     * Resolved lazily by Koin on first use; acceptTerms calls qrService and startTermFlow calls
     * assistanceService.
     */
    private val qrService by inject<QrCodeApi>()
    private val assistanceService by inject<AppApi>()

    override suspend fun startTermFlow(code: String, flow: TermConditionFlow): TermCondition = performRequest {
        var value = TermCondition()

        val response = assistanceService.fetchTermsConditions(
                TermAssistanceRequest(code, flow.key)
        )

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                if (body.message?.isSuccess() == true) {
                    // flow is passed to the mapper as well as sent in the request as flow.key.
                    value = body.payload!!.toTermConditionFor(flow)
                }
                // This runs even after value was set, so an exception in the message takes
                // precedence over a mapped payload.
                body.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        // A failed response with no error body skips both throws, and a successful one with a null
        // body maps nothing, so either case returns the default TermCondition().
        if (!response.isSuccessful && response.errorBody() != null) {
            if (response.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        value
    }

    override suspend fun acceptTerms(): TermCondition = performRequest {
        var value = TermCondition()

        val response = qrService.getTerms()

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                if (body.message?.isSuccess() == true) {
                    value = body.payload!!.toTermCondition()
                }
                body.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        if (!response.isSuccessful && response.errorBody() != null) {
            if (response.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        value
    }
}
