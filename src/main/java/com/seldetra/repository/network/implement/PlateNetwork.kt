/*
 * Asks the vehicular assistance API whether a plate has a pending inspection and returns that flag
 * as a Boolean.
 */
package com.seldetra.repository.network.implement

import app.network.api.VehicularAssistanceApi
import app.request.PlateRequest
import app.response.BaseResponse
import app.response.InspectionResponse
import app.network.CredentialRemote
import org.koin.core.inject

class PlateNetwork : BaseNetwork(), CredentialRemote {
    private val plateApi: VehicularAssistanceApi by inject()

    override suspend fun isPolicyValid(plate: String): Boolean = performRequest {
        var isAuthenticated = false
        val response = plateApi.validatePlate(PlateRequest(plate))
        if (response.isSuccessful) {
            val baseResponse = response.body() as BaseResponse<*>?
            baseResponse?.let {
                val statusCode = baseResponse.message?.checkOrThrow()
                val payload = baseResponse.payload as InspectionResponse
                // A null pendingInspection becomes false. An unsuccessful response or a missing
                // body also yields false here rather than an exception.
                isAuthenticated = payload.pendingInspection ?: false

            }
        }
        isAuthenticated
    }
}
