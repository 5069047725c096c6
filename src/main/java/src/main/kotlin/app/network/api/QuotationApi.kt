/*
 * Retrofit endpoints for person lookup, quotation creation, policy validation, PDF generation,
 * route and third-party registration, and plan selection. Most calls come in pairs. The plain form
 * has only a body. The log-off form adds a log-off segment to the path and takes a header map that
 * Retrofit attaches to that single request. Every call returns the raw Response around
 * BaseResponse. Calls typed with Void have a payload type that can only hold null, so their
 * outcome is read from the Response status and the wrapper alone.
 */
package app.network.api

import app.ami.request.AddClientRequest
import app.ami.request.DocumentRequest
import app.ami.request.ImcQuoteRequest
import app.ami.request.PersonsRequest
import app.ami.request.QuoteFileRequest
import app.ami.request.QuoteRequest
import app.ami.request.CreateQuoteRequest
import app.insurance.response2.ActivePolicyResponse
import app.insurance.response2.InsuredResponse
import app.insurance.response2.QuoteDetailResponse
import app.insurance.response2.UrlResponse
import app.response.BaseResponse
import app.response.DepartmentResponse
import soat.lead.request.UserContact
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface QuotationApi {

    /**
     * Uses the same path as SecurityApi.getPerson, but here the body is read into BaseResponse
     * rather than BaseResponseTechnicalDetail, so the interface a caller picks decides which
     * wrapper fields it sees.
     */
    @POST("app/usuario/seguridad/obtener-persona")
    suspend fun getPersonInfo(@Body request: UserContact): Response<BaseResponse<InsuredResponse>>

    /**
     * Each map entry becomes a request header, and Retrofit throws before sending if the map, a
     * key or a value is null.
     */
    @POST("app/usuario/seguridad/log-off/obtener-persona")
    suspend fun getPersonInfoLogOff(
        @Body request: UserContact,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<InsuredResponse>>

    /**
     * Shares its path with createQuotationV2; only the body type differs, ImcQuoteRequest here
     * against CreateQuoteRequest.
     */
    @POST("app-ventas-salud/cotizacion-ami/crear")
    suspend fun createQuotation(@Body request: ImcQuoteRequest): Response<BaseResponse<QuoteDetailResponse>>

    @POST("app-ventas-salud/cotizacion-ami/validar-poliza")
    suspend fun validatePolicy(@Body request: PersonsRequest): Response<BaseResponse<List<ActivePolicyResponse>>>

    @POST("app-ventas-salud/cotizacion-ami/generar-pdf")
    suspend fun generatePdf(@Body request: QuoteRequest): Response<BaseResponse<UrlResponse>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/generar-pdf")
    suspend fun generatePdfLogOff(
        @Body request: QuoteRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<UrlResponse>>

    /**
     * This call has no typed payload, so success is judged from the Response status and the
     * BaseResponse wrapper only.
     */
    @POST("app-ventas-salud/cotizacion-ami/log-off/agregar-ruta")
    suspend fun addRouteLogOff(
        @Body request: QuoteFileRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<Void>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/seleccionar-plan")
    suspend fun selectPlanLogOff(
        @Body request: DocumentRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<Void>>

    @POST("app/parametros/log-off/ubigeo-perfil")
    suspend fun getUbigeoProfileLogOff(
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<List<DepartmentResponse>>>

    /**
     * Shares the log-off/crear path with createQuotationLogOff; the two differ only in body type,
     * CreateQuoteRequest here against ImcQuoteRequest.
     */
    @POST("app-ventas-salud/cotizacion-ami/log-off/crear")
    suspend fun createQuotationV2LogOff(
        @Body request: CreateQuoteRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<QuoteDetailResponse>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/agregar-tercero")
    suspend fun addThirdPartyLogOff(
        @Body request: AddClientRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<Void>>

    @POST("app-ventas-salud/cotizacion-ami/crear")
    suspend fun createQuotationV2(@Body request: CreateQuoteRequest): Response<BaseResponse<QuoteDetailResponse>>

    @POST("app-ventas-salud/cotizacion-ami/seleccionar-plan")
    suspend fun selectPlan(@Body request: DocumentRequest): Response<BaseResponse<Void>>

    /**
     * Unlike most calls here, both ubigeo-profile calls POST with no body, and the log-off form
     * sends only headers.
     */
    @POST("app/parametros/ubigeo-perfil")
    suspend fun getUbigeoProfile(): Response<BaseResponse<List<DepartmentResponse>>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/crear")
    suspend fun createQuotationLogOff(
        @Body request: ImcQuoteRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<QuoteDetailResponse>>

    @POST("app-ventas-salud/cotizacion-ami/log-off/validar-poliza")
    suspend fun validatePolicyLogOff(
        @Body request: PersonsRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<BaseResponse<List<ActivePolicyResponse>>>

    @POST("app-ventas-salud/cotizacion-ami/agregar-ruta")
    suspend fun addRoute(@Body request: QuoteFileRequest): Response<BaseResponse<Void>>

    @POST("app-ventas-salud/cotizacion-ami/agregar-tercero")
    suspend fun addThirdParty(@Body request: AddClientRequest): Response<BaseResponse<Void>>
}
