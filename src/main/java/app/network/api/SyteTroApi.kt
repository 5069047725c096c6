/*
 * Retrofit calls for the preventive check-up, with a detail request and a clinic list request
 * under app-salud/chequeo-preventivo.
 */
package app.network.api

import app.clinic.preventive.SyteTroClinicListRequest
import app.sytetro.response.SyteTroClinicListResponse
import app.sytetro.response.SyteTroResponse
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SyteTroApi {
    @POST("app-salud/chequeo-preventivo/detalle")
    suspend fun getSyteTroDetail(): Response<BaseResponse<SyteTroResponse>>

    @POST("app-salud/chequeo-preventivo/clinicas")
    suspend fun getSyteTroClinics(@Body syteTroClinicListRequest: @JvmSuppressWildcards SyteTroClinicListRequest): Response<BaseResponse<SyteTroClinicListResponse>>
}
