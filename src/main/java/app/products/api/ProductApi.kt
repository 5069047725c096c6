/*
 * Retrofit interface for two POST calls; each returns the raw Response so callers can check the
 * HTTP status before unwrapping the BaseResponse body.
 */
package app.products.api

import app.insurance.response.BannerResponse
import app.response.BaseResponse
import app.store.StoreInsuranceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import soat.lead.request.UserRequest

interface ProductApi {

    /**
     * Sends no request body.
     */
    @POST("app-ventas/productos/log-off/listar/productos")
    suspend fun listProducts(): Response<BaseResponse<StoreInsuranceResponse>>

    /**
     * The UserRequest is sent as the request body.
     */
    @POST("app-ventas/productos/listar/banner")
    suspend fun listBanners(
        @Body userRequest: UserRequest
    ): Response<BaseResponse<BannerResponse>>
}
