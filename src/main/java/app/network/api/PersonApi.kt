/*
 * A single Retrofit call that posts an ExternalCodeRequest to the user-security person path and
 * parses ExternalCodeResponse from the reply.
 */
package app.network.api

import api.externalcode.ExternalCodeResponse
import app.request.externalcode.ExternalCodeRequest
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonApi {
    @POST("app/usuario/seguridad/persona")
    suspend fun getPersonData(@Body externalCodeRequest: ExternalCodeRequest): Response<BaseResponse<ExternalCodeResponse>>
}
