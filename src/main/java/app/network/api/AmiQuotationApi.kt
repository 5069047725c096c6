/*
 * Retrofit suspend calls for the AMI quotation service: adding a subscription and registering a
 * DPS. Each operation comes in a plain form and a log-off form, whose path inserts log-off and
 * which also takes a header map.
 */
package app.network.api

import app.ami.request.AddSubscriptionRequest
import app.ami.request.DpsRequest
import app.insurance.response2.SubscriptionResponse
import app.response.BaseResponse
import app.response.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AmiQuotationApi {
    @POST("app-ventas-salud/cotizacion-ami/agregar-suscripcion")
    suspend fun addSubscription(@Body request: AddSubscriptionRequest): Response<BaseResponse<SubscriptionResponse>>

    /**
     * Every entry of the map is sent as one request header, while the body and response types stay
     * the same as in addSubscription.
     */
    @POST("app-ventas-salud/cotizacion-ami/log-off/agregar-suscripcion")
    suspend fun logOffAddSubscription(@Body request: AddSubscriptionRequest, @HeaderMap headers: Map<String, String>): Response<BaseResponse<SubscriptionResponse>>

    @POST("app-ventas-salud/cotizacion-ami/registrar-dps")
    suspend fun registerDps(@Body request: @JvmSuppressWildcards DpsRequest): Response<BaseResponse<GeneralResponse>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/registrar-dps")
    suspend fun logOffRegisterDps(@Body request: @JvmSuppressWildcards DpsRequest, @HeaderMap headers: Map<String, String>): Response<BaseResponse<GeneralResponse>>
}
