/*
 * Declares the one Retrofit endpoint that posts a SinisterRequest and returns the sinister detail
 * wrapped in BaseResponse.
 */
package app.network.api

import app.request.SinisterRequest
import app.response.BaseResponse
import app.response.SinisterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SinisterApi {
    @POST("app-vehicular/siniestro/detalle")
    suspend fun fetchSinisterDetail(@Body request: SinisterRequest): Response<BaseResponse<SinisterResponse>>
}
