/*
 * Retrofit interface that posts a LeadRequest to one of two lead endpoints and returns the raw
 * Response wrapping a BaseResponse of InsuredResponse.
 */
package app.sales.api

import app.insurance.response2.InsuredResponse
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import soat.lead.request.LeadRequest

interface SalesLeadApi {

    @POST("app-ventas/leads/registrar")
    suspend fun registerLead(
        @Body body: LeadRequest
    ): Response<BaseResponse<InsuredResponse>>

    /**
     * Same body as registerLead, sent to the log-off path with caller-supplied headers; each map
     * entry becomes one HTTP header.
     */
    @POST("app-ventas/leads/log-off/registrar")
    suspend fun registerLeadLogOff(
        @Body body: LeadRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<InsuredResponse>>
}
