/*
 * Declares the vehicle data Retrofit endpoints: the features for a plate, the general property
 * data and the list of usages.
 */
package app.network.api

import app.request.VehicleInfoRequest
import app.request.VehiclePlateRequest
import app.response.BaseResponse
import app.response.GeneralPropertyResponse
import app.response.VehicleDetailResponse
import app.response.VehicleUsageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicleQuoteApi {
    @POST("app-ventas/datos-vehicular/obtener-placa")
    suspend fun fetchVehicleFeatures(@Body request: VehiclePlateRequest): Response<BaseResponse<VehicleDetailResponse>>

    /**
     * The path SellVehicleFlexApi.getPropertyCarData posts the same payload to.
     */
    @POST("app-ventas/datos-vehicular/obtener-datos")
    suspend fun fetchVehicleData(@Body request: VehicleInfoRequest): Response<BaseResponse<List<GeneralPropertyResponse>>>

    @POST("app-ventas/datos-vehicular/obtener-usos")
    suspend fun listVehicleUsages(): Response<BaseResponse<List<VehicleUsageResponse>>>
}
