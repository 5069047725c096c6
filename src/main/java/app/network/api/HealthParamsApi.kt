/*
 * Declares the Retrofit endpoints for health parameters and the clinic search: three parameter
 * lists are fetched with GET and no arguments, while the profile-based regions and the clinic
 * search post a request body.
 */
package app.network.api

import app.clinic.response.SearchClinicResponse
import app.request.ClinicRequest
import app.request.LoadRegionsRequest
import app.response.BaseResponse
import app.response.ClinicPriceResponse
import app.response.DepartmentResponse
import app.response.HealthCenterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HealthParamsApi {
    @GET("app-salud/parametros/tipo-proveedor")
    suspend fun listClinicTypes(): Response<BaseResponse<List<HealthCenterResponse>>>

    @GET("app-salud/parametros/precios")
    suspend fun listClinicPrices(): Response<BaseResponse<List<ClinicPriceResponse>>>

    @GET("app/parametros/ubigeo")
    suspend fun listRegions(): Response<BaseResponse<List<DepartmentResponse>>>

    /**
     * Same DepartmentResponse list type as listRegions; this variant posts a LoadRegionsRequest
     * instead of taking no arguments.
     */
    @POST("app/parametros/ubigeo-perfil")
    suspend fun listRegionsByProfile(@Body request: LoadRegionsRequest): Response<BaseResponse<List<DepartmentResponse>>>

    @POST("app-salud/clinicas/buscar")
    suspend fun searchClinics(@Body request: ClinicRequest): Response<BaseResponse<SearchClinicResponse>>
}
