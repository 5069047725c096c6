/*
 * Retrofit calls that post an ImcRequest for validation, once on the plain path and once on a
 * log-off path, with both parsing ValidateImcResponse.
 */
package app.network.api

import app.ami.request.ImcRequest
import app.insurance.response2.ValidateImcResponse
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface HealthValidationApi {
    @POST("app-salud/validacion/imc")
    suspend fun validateImc(@Body request: ImcRequest): Response<BaseResponse<ValidateImcResponse>>

    /**
     * Only this variant takes headers, and each map entry is sent as one request header.
     */
    @POST("app-salud/validacion/log-off/imc")
    suspend fun validateImcLogOff(@Body request: ImcRequest, @HeaderMap headers: Map<String, String>): Response<BaseResponse<ValidateImcResponse>>
}
