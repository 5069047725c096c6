/*
 * Sends NPS survey calls through NpsApi for a given user and turns the responses into domain
 * values. Every method builds its request from the user's document type code and document number
 * and runs the call inside performRequest. Each method checks the body's message before reading
 * the result. When no result can be produced, it throws UnAuthorizedException for an HTTP 401 and
 * GenericException otherwise. The API client is resolved from Koin only when a method first needs
 * it.
 */
package com.seldetra.repository.network.implement

import app.model.QuestionMessage
import app.network.UserRemote
import app.network.api.NpsApi
import app.request.AccountRequest
import app.request.NpsRequest
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class NpsNetwork: BaseNetwork(), UserRemote, KoinComponent{

    /**
     * Resolved from Koin on first use; SYNCHRONIZED locks first access so it is initialized once
     * across threads.
     */
    private val npsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<NpsApi>() }

    override suspend fun fetchUserRecord(user: User): QuestionMessage? {
        return performRequest{
            val response = npsApi.showNps(
                    AccountRequest(
                            documentType = user.documentType.code,
                            documentNumber = user.document
                    )
            )
            // Stays null when the call fails, the body is empty or the payload is missing, so a
            // 200 response without a payload ends in GenericException below.
            var result: QuestionMessage? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    result = it.payload?.toDomain()
                }
            }
            result ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
    }

    override suspend fun fetchUserSummary(user: User): QuestionMessage {
        return performRequest{
            val response = npsApi.closeNps(
                    AccountRequest(
                            documentType = user.documentType.code,
                            documentNumber = user.document
                    )
            )
            var result: QuestionMessage? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    result = it.payload?.toDomain()
                }
            }
            // Same fallback as fetchUserRecord: the elvis throws, so this method returns only when
            // a mapped payload exists.
            result ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
    }

    override suspend fun checkUserAccess(user: User, statusLevel: Int): Boolean {
        return performRequest{
            // statusLevel is sent as the request's origin field.
            val response = npsApi.trackNps(
                    AccountRequest(
                            documentType = user.documentType.code,
                            documentNumber = user.document,
                            origin = statusLevel
                    )
            )
            // A successful call with an empty body yields false instead of throwing; only a
            // non-successful status reaches the throw below, with 401 mapped to
            // UnAuthorizedException.
            if (response.isSuccessful) {
                var result = false
                response.body()?.let {
                    it.message?.checkOrThrow()
                    result = true
                }
                return@performRequest result
            }
            throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
    }

    override suspend fun requestUserCode(user: User, value: Int, comment: String): Pair<String, String> {
        return performRequest{
            val response = npsApi.rateNps(
                    NpsRequest(
                            documentType = user.documentType.code,
                            documentNumber = user.document,
                            scale = value,
                            comment = comment
                    )
            )
            var result: Pair<String, String>? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    // The result is the message's title and description rather than the payload; a
                    // missing message leaves it null and leads to the throw below.
                    result = it.message?.let { m -> Pair(m.title, m.description) }
                }
            }
            result ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
    }
}
