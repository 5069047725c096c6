/*
 * Declares the trip and consumption Retrofit endpoints: the last location, the trip lists, the
 * policy's consumption and one trip's detail. The interface is internal, so only code in the same
 * module can create or call it.
 */
package app.network.api

import app.request.ConsumedDetailRequest
import app.request.ConsumedRequest
import app.request.LastLocationRequest
import app.response.BaseResponse
import app.response.ConsumeHistoryDetailResponse
import app.response.ConsumedHistoryResponse
import app.response.ConsumedResponse
import app.response.LastLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TripApi {
    @POST("app-vehicular/pago-km/ultima-ubicacion")
    suspend fun fetchLastLocation(@Body request: LastLocationRequest): Response<BaseResponse<LastLocationResponse>>

    /**
     * listAllTrips and listTripsSummary post the same ConsumedRequest and get the same
     * ConsumedHistoryResponse, so only the path tells them apart; fetchPolicyConsumption posts
     * that request too.
     */
    @POST("app-vehicular/pago-km/viajes")
    suspend fun listAllTrips(@Body request: ConsumedRequest): Response<BaseResponse<ConsumedHistoryResponse>>

    @POST("app-vehicular/pago-km/viajes/resumen")
    suspend fun listTripsSummary(@Body request: ConsumedRequest): Response<BaseResponse<ConsumedHistoryResponse>>

    @POST("app-vehicular/pago-km/consumo")
    suspend fun fetchPolicyConsumption(@Body request: ConsumedRequest): Response<BaseResponse<ConsumedResponse>>

    @POST("app-vehicular/pago-km/viaje/detalle")
    suspend fun fetchConsumedTripDetail(@Body request: ConsumedDetailRequest): Response<BaseResponse<ConsumeHistoryDetailResponse>>
}
