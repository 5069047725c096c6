/*
 * Declares three Retrofit endpoints: register and disable both post a UserBiometricRequest and
 * share BiometricRegisterResponse, while the terms come from a GET with no arguments.
 */
package app.network.api

import app.biometric.response.BiometricRegisterResponse
import app.biometric.response.BiometricTermResponse
import app.request.biometric.UserBiometricRequest
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Fingerprint login enrolment; the facial check uses app.biometric.api.BiometricApi.
 */
interface BiometricApi {
    @POST("app/biometrico/registrar")
    suspend fun registerBiometric(@Body request: UserBiometricRequest): Response<BaseResponse<BiometricRegisterResponse>>

    /**
     * Only the path tells this apart from registerBiometric, so swapping the two would still pass
     * type checks.
     */
    @POST("app/biometrico/deshabilitar")
    suspend fun disableBiometric(@Body request: UserBiometricRequest): Response<BaseResponse<BiometricRegisterResponse>>

    @GET("app/biometrico/terminos-condiciones")
    suspend fun fetchBiometricTerms(): Response<BaseResponse<BiometricTermResponse>>
}
