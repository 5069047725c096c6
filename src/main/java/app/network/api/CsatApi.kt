/*
 * Declares the satisfaction-survey Retrofit endpoints, each posting its own request type; only
 * showCsat returns data, while closing, rating and saving come back as BaseResponse<Void> with no
 * payload to read.
 */
package app.network.api

import api.csat.CsatResponse
import app.request.csat.CsatCodeRequest
import app.request.csat.CsatDataRequest
import app.request.csat.CsatSaveRequest
import app.request.csat.CsatShowRequest
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CsatApi {
    @POST("app/csat/cerrar")
    suspend fun closeCsat(@Body request: CsatCodeRequest): Response<BaseResponse<Void>>

    @POST("app/csat/calificar")
    suspend fun rateCsat(@Body request: CsatDataRequest): Response<BaseResponse<Void>>

    @POST("app/csat/mostrar")
    suspend fun showCsat(@Body request: CsatShowRequest): Response<BaseResponse<CsatResponse>>

    @POST("app/csat/registrar")
    suspend fun saveCsat(@Body request: CsatSaveRequest): Response<BaseResponse<Void>>
}
