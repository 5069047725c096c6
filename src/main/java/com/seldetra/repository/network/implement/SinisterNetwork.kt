/*
 * Fetches one sinister case for a procedure's plate number and sinister code through SinisterApi
 * inside performRequest. The payload becomes a SinisterCase only when the body's message reports
 * success. Otherwise the call throws the message's API exception, UnAuthorizedException or
 * GenericException.
 */
package com.seldetra.repository.network.implement

import app.network.api.SinisterApi
import app.request.SinisterRequest
import app.sinister.SinisterCase
import app.network.ProcedureRemote
import com.seldetra.entities.Procedure
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class SinisterNetwork : BaseNetwork(), ProcedureRemote {

    private val service by inject<SinisterApi>()

    override suspend fun fetchProcedureDetail(procedure: Procedure): SinisterCase =
        performRequest {
            val response =
                service.fetchSinisterDetail(SinisterRequest(procedure.plateNumber, procedure.sinisterCode))

            var sinister : SinisterCase? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.message?.isSuccess() == true) sinister = it.payload!!.toDomain()
                    val exception = it.message?.getApiExceptionOrNull()
                    if (exception != null) throw exception
                }
            }

            // A failed response without an error body skips this block and ends in
            // GenericException below, since sinister stays null.
            if (!response.isSuccessful && response.errorBody() != null) {
                if (response.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
            // Also reached when the call succeeded but the message was neither a success nor
            // carried an exception.
            sinister ?: throw GenericException()
        }
}
