/*
 * Declares the SOAT sales Retrofit endpoints: quoting, scheduling, adding a client and listing the
 * account's plates.
 */
package app.network.api

import app.request.AccountRequest
import app.request.BaseRequest
import app.request.VehicleQuoteRequest
import app.response.BaseResponse
import app.response.PlateResponse
import app.response.SoatQuoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import soat.quote.request.AddSoatClientRequest
import soat.quote.request.CreateSoatScheduleRequest

interface SoatSalesApi {
    @POST("app-ventas/soat/cotizar")
    suspend fun createSoatQuote(@Body request: VehicleQuoteRequest): Response<BaseResponse<List<SoatQuoteResponse>>>

    /**
     * Unlike createSoatQuote, this and addSoatClient wrap their payload in BaseRequest, and their
     * replies are typed Any, leaving no typed data to read.
     */
    @POST("app-ventas/soat/cronograma")
    suspend fun createSoatSchedule(@Body request: BaseRequest<CreateSoatScheduleRequest>): Response<BaseResponse<Any>>

    @POST("app-ventas/soat/agregar-cliente")
    suspend fun addSoatClient(@Body request: BaseRequest<AddSoatClientRequest>): Response<BaseResponse<Any>>

    /**
     * Same request and reply types as VehicularAssistanceApi.listAffiliatedPlates; only the path
     * differs.
     */
    @POST("app-ventas/soat/placas")
    suspend fun listVehiclePlates(@Body request: AccountRequest): Response<BaseResponse<List<PlateResponse>>>
}
