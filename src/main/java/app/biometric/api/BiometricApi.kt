/*
 * Declares a Retrofit service with two suspending POST calls. Each sends its request object as the
 * body and returns the raw Response, so callers can check the HTTP status before unwrapping the
 * BaseResponse payload.
 */
package app.biometric.api

import u.a.d.d.a.b.request.ReniecRequest
import u.a.d.d.a.b.request.SessionRequest
import u.a.d.d.a.b.response.BaseResponse
import u.a.d.d.a.b.response.ReniecPayloadResponse
import u.a.d.d.a.b.response.SessionPayloadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BiometricApi {

    /**
     * Must be called from a coroutine. The relative path resolves against the base URL the
     * Retrofit instance was built with.
     */
    @POST("app/biometrico/validar-reniec")
    suspend fun validateReniec(
        @Body requestBody: ReniecRequest
    ): Response<BaseResponse<ReniecPayloadResponse>>

    @POST("app/biometrico/obtener-sesion")
    suspend fun getSession(
        @Body requestBody: SessionRequest
    ): Response<BaseResponse<SessionPayloadResponse>>

}
