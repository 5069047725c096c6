/*
 * Makes four calls on CsatApi, each wrapped in performRequest from BaseNetwork. Three of them send
 * a request and return a Boolean: close, rate and save. The fourth, show, returns a CsatBanner
 * mapped from the payload. For every call, a successful body is passed through checkOrThrow. A
 * failed response becomes UnAuthorizedException on status 401 and GenericException otherwise.
 */
package com.seldetra.repository.network.implement

import app.network.api.CsatApi
import app.request.csat.CsatCodeRequest
import app.request.csat.CsatDataRequest
import app.request.csat.CsatSaveRequest
import app.request.csat.CsatShowRequest
import app.model.CsatBanner
import app.network.EligibilityRemote
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

internal class CsatNetwork : EligibilityRemote, BaseNetwork() {

    private val csatApi by inject<CsatApi>()

    /**
     * Wraps the type in a CsatCodeRequest and sends it to closeCsat.
     */
    override suspend fun checkEligibility(type: Int): Boolean {
        return performRequest {
            val response = csatApi.closeCsat(CsatCodeRequest(type))

            // An empty body gives false; an unsuccessful response gives null, so its status is checked below
            val success: Boolean? = if(response.isSuccessful) {
                response.body()?.let {
                    // If checkOrThrow() throws, true is never returned.
                    it.message?.checkOrThrow()
                    true
                } ?: false
            } else {
                null
            }

            // A non-null success is returned as is. null only comes from an unsuccessful response,
            // whose status code then picks the exception.
            success ?: if (response.code() == 401) {
                throw UnAuthorizedException()
            } else {
                throw GenericException()
            }
        }
    }

    /**
     * The parameters are renamed onto the request fields: type to origin, questRisk to chips,
     * feedback to commentary and code to identifier.
     */
    override suspend fun validateRefundDocuments(
        type: Int,
        scale: Int,
        questRisk: List<String>,
        feedback: String,
        code: String
    ): Boolean {
        return performRequest {
            val response = csatApi.rateCsat(
                CsatDataRequest(
                    origin = type,
                    scale = scale,
                    chips = questRisk,
                    commentary = feedback,
                    identifier = code
                )
            )

            // An empty body gives false; an unsuccessful response gives null, so its status is checked below
            val success: Boolean? = if(response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    true
                } ?: false
            } else {
                null
            }

            // Same as in checkEligibility: false means a successful response with an empty body,
            // not a failure.
            success ?: if (response.code() == 401) {
                throw UnAuthorizedException()
            } else {
                throw GenericException()
            }
        }
    }

    /**
     * The codes are passed positionally between origin and validateByIdentifier, and isProsumer
     * sets validateByIdentifier.
     */
    override suspend fun fetchEligibilityResult(
        type: Int,
        codes: List<String>,
        isProsumer: Boolean
    ): CsatBanner {
        return performRequest {
            val response = csatApi.showCsat(
                CsatShowRequest(origin = type, codes, validateByIdentifier = isProsumer)
            )

            // The result is null when the response failed, the body is missing or the payload is
            // missing.
            val success =
                if(response.isSuccessful) {
                    response.body()?.let {
                        // The body is mapped before verify() runs, so a mapping failure surfaces
                        // first and a failing checkOrThrow() discards the banner.
                        val banner = it.payload?.toDomainModel()
                        it.message?.checkOrThrow()
                        banner
                    }
                } else {
                    null
                }

            // Only failures that carry an error body are classified by status here. A failure
            // without one falls through to the line below.
            if (!response.isSuccessful && response.errorBody() != null) {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }

            // A missing body or payload, or a failure with no error body, all end here as
            // GenericException.
            success ?: throw GenericException()
        }
    }

    /**
     * type and code are passed positionally to CsatSaveRequest, which is sent to saveCsat.
     */
    override suspend fun checkPolicyAccess(type: Int, code: String): Boolean {
        return performRequest {
            val response = csatApi.saveCsat(CsatSaveRequest(type, code))

            // An empty body gives false; an unsuccessful response gives null, so its status is checked below
            val success: Boolean? = if(response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    true
                } ?: false
            } else {
                null
            }

            // As in the other Boolean calls, a 401 status turns into UnAuthorizedException and
            // every other failure turns into GenericException.
            success ?: if (response.code() == 401) {
                throw UnAuthorizedException()
            } else {
                throw GenericException()
            }
        }
    }
}
