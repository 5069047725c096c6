/*
 * Retrofit claim and preexistence validations. All four calls send the same PreexistenceRequest
 * body and differ only in path and result type. Each log-off variant adds a log-off path segment
 * and a per-call header map, and returns the same result type as its plain counterpart.
 */
package app.network.api

import app.ami.request.PreexistenceRequest
import app.insurance.response2.ClaimsValidationResponse
import app.insurance.response2.ValidatePreexistenceResponse
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ValidationApi {

    /**
     * Claims validation reuses PreexistenceRequest as its body, so one built request can feed both
     * checks.
     */
    @POST("app-salud/validacion/siniestros")
    suspend fun validateClaims(@Body request: PreexistenceRequest): Response<BaseResponse<ClaimsValidationResponse>>

    @POST("app-salud/validacion/preexistencias")
    suspend fun validatePreexistences(@Body request: PreexistenceRequest): Response<BaseResponse<ValidatePreexistenceResponse>>

    @POST("app-salud/validacion/log-off/preexistencias")
    suspend fun validatePreexistencesLogOff(
        @Body request: PreexistenceRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<ValidatePreexistenceResponse>>

    @POST("app-salud/validacion/log-off/siniestros")
    suspend fun validateClaimsLogOff(
        @Body request: PreexistenceRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<ClaimsValidationResponse>>

}
