/*
 * Retrofit account endpoints. register, checkUser, validateUser, getQuestion and login all send an
 * AccountRequest. The first three return UserResponse, getQuestion returns a list of
 * QuestionBaseResponse, and login returns a TokenResponse. updateCredential exchanges a
 * TokenRequest for a TokenResponse.
 */
package app.network.api

import app.clinic.quiz.QuizSessionRequest
import app.survey.QuestionBaseResponse
import app.request.AccountRequest
import app.request.TokenRequest
import app.response.BaseResponse
import app.response.TokenResponse
import app.response.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST("app/usuario/registrar")
    suspend fun register(@Body account: AccountRequest): Response<BaseResponse<UserResponse>>

    @POST("app/usuario/seguridad/credencial/actualizar")
    suspend fun updateCredential(@Body tokenRequest: TokenRequest): Response<BaseResponse<TokenResponse>>

    @POST("app-identidad/persona/loginapp")
    suspend fun login(@Body authRequest: AccountRequest): Response<BaseResponse<TokenResponse>>

    @POST("app/usuario/check")
    suspend fun checkUser(@Body account: AccountRequest): Response<BaseResponse<UserResponse>>

    @POST("app/usuario/pregunta")
    suspend fun getQuestion(@Body account: AccountRequest): Response<BaseResponse<List<QuestionBaseResponse>>>

    @POST("app/usuario/validar")
    suspend fun validateUser(@Body account: AccountRequest): Response<BaseResponse<UserResponse>>

    /**
     * submitAnswer sends a QuizSessionRequest rather than an AccountRequest, yet returns the same
     * UserResponse type as validateUser.
     */
    @POST("app/usuario/respuesta")
    suspend fun submitAnswer(@Body answerRequest: QuizSessionRequest): Response<BaseResponse<UserResponse>>
}
