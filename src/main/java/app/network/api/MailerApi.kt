/*
 * Retrofit calls that post a RequestEnvelope to the mailer. The log-off variant also sends each
 * header-map entry as a request header, and both parse the reply data as an untyped list.
 */
package app.network.api

import app.request.envelope.RequestEnvelope
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MailerApi {
    @POST("app-utils/mailer/send")
    suspend fun sendMail(@Body request: @JvmSuppressWildcards RequestEnvelope): Response<BaseResponse<List<Any>>>

    @POST("app-utils/mailer/log-off/send")
    suspend fun sendMailLogOff(@Body request: @JvmSuppressWildcards RequestEnvelope, @HeaderMap headers: Map<String, String>): Response<BaseResponse<List<Any>>>
}
