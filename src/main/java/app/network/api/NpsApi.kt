/*
 * Retrofit calls for the NPS survey, covering rating, tracking, closing and showing; three of them
 * post an AccountRequest.
 */
package app.network.api

import app.request.AccountRequest
import app.request.NpsRequest
import app.response.BaseResponse
import app.response.NpsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NpsApi {
    /**
     * With Void as the data type, only the envelope and the HTTP status carry information, and
     * trackNps behaves the same way.
     */
    @POST("app/nps/calificar")
    suspend fun rateNps(@Body npsRequest: NpsRequest): Response<BaseResponse<Void>>

    @POST("app/nps/tracking")
    suspend fun trackNps(@Body accountRequest: AccountRequest): Response<BaseResponse<Void>>

    @POST("app/nps/cerrar")
    suspend fun closeNps(@Body accountRequest: AccountRequest): Response<BaseResponse<NpsResponse>>

    @POST("app/nps/mostrar")
    suspend fun showNps(@Body accountRequest: AccountRequest): Response<BaseResponse<NpsResponse>>
}
