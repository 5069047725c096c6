/*
 * Declares the single Retrofit endpoint that posts a document's details and returns the benefit
 * services wrapped in BaseResponse.
 */
package app.network.api

import api.beldavo.GetBeldavoServicesResponse
import app.request.DocumentInfo
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BeldavoApi {
    @POST("app/beneficios/servicios")
    suspend fun fetchBeldavoService(@Body documentInfo: DocumentInfo): Response<BaseResponse<GetBeldavoServicesResponse>>
}
