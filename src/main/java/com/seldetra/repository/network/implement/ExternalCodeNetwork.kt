/*
 * Resolves an external code through the person API and returns the payload's numId from a
 * successful response. When no numId comes back, a 401 throws UnAuthorizedException and any other
 * case throws GenericException.
 */
package com.seldetra.repository.network.implement

import app.network.CodeRemote
import app.network.api.PersonApi
import app.request.externalcode.ExternalCodeRequest
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class ExternalCodeNetwork : BaseNetwork(),
    CodeRemote {

    private val externalCodeApi: PersonApi by inject()

    override suspend fun resolveCode(code: String): String {
        return performRequest {
            var value: String? = null
            val response = externalCodeApi.getPersonData(
                ExternalCodeRequest(code)
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    // The message check runs before numId is read, so anything it throws ends the
                    // lookup with value still unset.
                    it.message?.checkOrThrow()
                    value = it.payload?.numId
                }
            }
            if (value == null) {
                throw if (response.code() == 401) {
                    UnAuthorizedException()
                } else {
                    GenericException()
                }
            }
            value ?: ""
        }
    }
}
