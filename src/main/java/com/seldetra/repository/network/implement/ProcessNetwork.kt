/*
 * Looks up a process's status by external code through ProcedureApi inside performRequest and
 * returns it as a domain Process. Every path that yields no report ends in GenericException,
 * except a 401, which raises UnAuthorizedException.
 */
package com.seldetra.repository.network.implement

import app.model.Process
import app.network.ReportRemote
import app.network.api.ProcedureApi
import app.request.externalcode.ExternalCodeRequest
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class ProcessNetwork : BaseNetwork(), ReportRemote {
    private val searchService: ProcedureApi by inject()

    override suspend fun fetchAssistanceStatus(externalCode: String): Process =
        performRequest {
            val response = searchService.searchProcedure(ExternalCodeRequest(externalCode))
            // The payload is mapped only when the message reports success; otherwise the result is
            // null. Either way, an API exception carried by the message is thrown afterwards.
            val report: Process? = if (response.isSuccessful) response.body()?.let {
                if (it.message?.isSuccess() == true) {
                    it.payload!!.toDomain()
                } else {
                    null
                }.also { _ -> it.message?.getApiExceptionOrNull()?.let { e -> throw e } }
            } else {
                // A failed response with no error body falls through as null.
                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) {
                        throw UnAuthorizedException()
                    } else {
                        throw GenericException()
                    }
                } else {
                    null
                }
            }

            // Any null result, such as an empty body or a non-success message, becomes
            // GenericException here.
            report ?: throw GenericException()
        }
}
