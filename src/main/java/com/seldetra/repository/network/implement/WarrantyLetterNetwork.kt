/*
 * Lists warranty letters for an external code and downloads one letter as a document, using the
 * injected GuaranteeLetterApi inside the inherited performRequest. Both methods handle responses
 * the same way: a successful response with a success message is mapped to domain objects. A
 * failure carrying an error body becomes UnAuthorizedException on 401 and GenericException on any
 * other code.
 */
package com.seldetra.repository.network.implement

import app.network.api.GuaranteeLetterApi
import app.request.WarrantyDownloadRequest
import app.request.externalcode.ExternalCodeRequest
import app.response.PdfResponse
import app.response.WarrantyLetterResponse
import app.model.WarrantyLetter
import app.network.DocumentRemote
import com.seldetra.entities.DownloadedDocument
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import org.koin.core.inject

class WarrantyLetterNetwork : BaseNetwork(), DocumentRemote {
    /**
     * Koin resolves this lazily, so a missing GuaranteeLetterApi definition only fails at the
     * first request.
     */
    private val warrantyLetterApi: GuaranteeLetterApi by inject()

    override suspend fun listDocuments(externalCode: String) = performRequest {
        // Stays empty when the body is null, the message is not a success, or the call fails
        // without an error body; those cases return an empty list.
        var mWarrantyLetters = listOf<WarrantyLetter>()
        warrantyLetterApi.searchGuaranteeLetters(ExternalCodeRequest(externalCode)).apply {
            if (isSuccessful) {
                body()?.let {
                    it.message?.takeIf { it.isSuccess() }?.apply {
                        // Only the outer List type is checked by this cast, so items of another
                        // type fail inside map.
                        mWarrantyLetters = (it.payload as List<WarrantyLetterResponse>).map { warrantyLetterResponse ->
                            warrantyLetterResponse.toWarrantyLetter()
                        }
                    }
                    // Runs after the mapping, so a reported exception is thrown and any list
                    // already built is dropped.
                    it.message?.getApiExceptionOrNull()?.let {
                        throw it
                    }
                }
            }
            // A failure with no error body does not throw; for example, a 500 without one returns
            // the empty list.
            if (!isSuccessful && errorBody() != null) {
                when (code()) {
                    HTTP_UNAUTHORIZED -> {
                        throw UnAuthorizedException().also {
                            code()
                        }
                    }
                    else -> throw GenericException().also {
                        code()
                    }
                }
            }
        }
        return@performRequest mWarrantyLetters
    }

    override suspend fun downloadDocument(warrantyLetter: WarrantyLetter) = performRequest {
        var warrantyDocument: DownloadedDocument? = null

        warrantyLetterApi.downloadGuaranteeLetter(
            WarrantyDownloadRequest(
                affiliateName = warrantyLetter.affiliateName,
                coInsured = warrantyLetter.coInsured,
                state = warrantyLetter.state,
                stateColor = warrantyLetter.stateColor,
                receptionDate = warrantyLetter.receptionDate,
                currency = warrantyLetter.currency,
                startAmount = warrantyLetter.startAmount,
                policyNumber = warrantyLetter.policyNumber,
                requestNumber = warrantyLetter.requestNumber,
            )
        ).apply {
            if (isSuccessful) {
                body()?.let {
                    it.message?.takeIf { it.isSuccess() }?.apply {
                        // A non-success message leaves the document null, which ends in the
                        // GenericException below.
                        warrantyDocument = (it.payload as PdfResponse).toDownloadedDocument()
                    }
                }
            }
            if (!isSuccessful && errorBody() != null) {
                when (code()) {
                    HTTP_UNAUTHORIZED -> {
                        throw UnAuthorizedException().also {
                            code()
                        }
                    }
                    else -> throw GenericException().also {
                        code()
                    }
                }
            }
        }

        // Null covers a missing body, a non-success message and a failure without an error body,
        // and each of these ends here as GenericException.
        return@performRequest warrantyDocument ?: throw GenericException()
    }
}
