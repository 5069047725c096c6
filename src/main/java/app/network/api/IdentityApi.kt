/*
 * Retrofit calls to the identity service for security questions, verification codes, password
 * change and session generation. Three calls post the same LoginRequest type, and sendOtp and
 * validateOtp share VerificationCodeRequest, so one request object type serves several steps. The
 * Response wrapper leaves the HTTP status check to the caller, and its body is null when the
 * status is not successful.
 */
package app.network.api

import app.recovery.model.ForgetPasswordInfo
import app.recovery.model.SecurityQuestion
import app.recovery.model.SessionRequest
import app.recovery.model.ValidationResponse
import app.response.BaseResponse
import u.a.c.a.c.a.session.LoginRequest
import u.a.c.a.c.a.session.UserGroupsRequest
import u.a.c.a.c.a.session.VerificationCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IdentityApi {
    @POST(" app-identidad/obtener/preguntas")
    suspend fun getSecurityQuestions(@Body account: LoginRequest): Response<BaseResponse<List<SecurityQuestion>>>

    /**
     * The result comes back as ValidationResponse, the same type that the two verification-code
     * calls return.
     */
    @POST("app-identidad/validar/preguntas")
    suspend fun validateSecurityQuestions(@Body zalnoLioRequest: @JvmSuppressWildcards UserGroupsRequest): Response<BaseResponse<ValidationResponse>>

    @POST("app-identidad/enviar/codigo")
    suspend fun sendOtp(@Body generateOtpRequest: VerificationCodeRequest): Response<BaseResponse<ValidationResponse>>

    @POST("app-identidad/validar/codigo")
    suspend fun validateOtp(@Body generateOtpRequest: VerificationCodeRequest): Response<BaseResponse<ValidationResponse>>

    @POST("app-identidad/cambiar/password")
    suspend fun changePassword(@Body account: LoginRequest): Response<BaseResponse<ForgetPasswordInfo>>

    @POST("app-identidad/generar/sesion")
    suspend fun generateSession(@Body account: LoginRequest): Response<BaseResponse<SessionRequest>>
}
