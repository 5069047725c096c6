/*
 * Retrofit endpoints under app-salud/reembolso for refund parameters, registering, fetching,
 * listing and deleting refunds, document upload and download, and lookups of coverages, products,
 * affiliates, treatments and filters. Every call is a POST, including pure reads.
 * getRecommendations and getDentalTreatments send no body at all. registerRefund's payload is a
 * RefundIdentify, the same type deleteRefund takes as its body, so the identifier returned on
 * registration can be passed straight back. Each call returns the raw Response, and callers check
 * its status before trusting the BaseResponse body.
 */
package app.network.api

import app.response.AffiliateRefundResponse
import app.request.ExternalCodeRequest
import app.request.AccountBankRefundRequest
import app.request.AffiliateRefundRequest
import app.request.ParameterRefunRequest
import app.request.PdfRequest
import app.request.ProductRefundRequest
import app.request.RefundCoverageCodes
import app.request.RefundEditRequest
import app.request.RefundIdentify
import app.request.RefundRegistration
import app.request.RefundTracingRequest
import app.request.RegisterDocumentRefundRequest
import app.response.AccountBankRefundResponse
import app.response.BaseResponse
import app.response.CoverageRefundResponse
import app.response.DocumentRefundResponse
import app.response.DocumentUrlResponse
import app.response.FilterRefundResponse
import app.response.ParameterRefundResponse
import app.response.PdfResponse
import app.response.ProductsRefundResponse
import app.response.RefundResponse
import app.response.RefundStepResponse
import app.response.TracingResponse
import app.response.TreatmentRefundResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefundApi {

    @POST("app-salud/reembolso/obtener-cuenta")
    suspend fun getRefundAccount(@Body accountBankRefundRequest: AccountBankRefundRequest): Response<BaseResponse<AccountBankRefundResponse>>

    @POST("app-salud/reembolso/parametros")
    suspend fun getParameters(@Body parameterRefundRequest: ParameterRefunRequest): Response<BaseResponse<ParameterRefundResponse>>

    @POST("app-salud/reembolso/listar")
    suspend fun listRefunds(@Body refundTracingRequest: RefundTracingRequest): Response<BaseResponse<TracingResponse>>

    @POST("app-salud/reembolso/recomendaciones")
    suspend fun getRecommendations(): Response<BaseResponse<RefundResponse>>

    @POST("app-salud/reembolso/coberturas")
    suspend fun getCoverages(@Body refundProductRequest: ProductRefundRequest): Response<BaseResponse<List<CoverageRefundResponse>>>

    @POST("app-salud/reembolso/eliminar")
    suspend fun deleteRefund(@Body refundIdentifyRequest: RefundIdentify): Response<BaseResponse<Void>>

    @POST("app-salud/reembolso/registrar")
    suspend fun registerRefund(@Body refundRequest: RefundRegistration): Response<BaseResponse<RefundIdentify>>

    /**
     * Despite the parameter name, this call takes a RefundEditRequest, not the RefundIdentify that
     * deleteRefund uses.
     */
    @POST("app-salud/reembolso/obtener")
    suspend fun getRefund(@Body refundIdentifyRequest: RefundEditRequest): Response<BaseResponse<RefundStepResponse>>

    @POST("app-salud/reembolso/tratamiento-odontologico")
    suspend fun getDentalTreatments(): Response<BaseResponse<List<TreatmentRefundResponse>>>

    @POST("app-salud/reembolso/afiliados")
    suspend fun getAffiliates(@Body affiliateRefundRequest: AffiliateRefundRequest): Response<BaseResponse<List<AffiliateRefundResponse>>>

    /**
     * Registering a document answers with a DocumentUrlResponse, while downloadDocument returns a
     * PdfResponse for a PdfRequest.
     */
    @POST("app-salud/reembolso/registrar-documento")
    suspend fun registerDocument(@Body registerDocumentRefundRequest: RegisterDocumentRefundRequest): Response<BaseResponse<DocumentUrlResponse>>

    @POST("app-salud/reembolso/documentos-requeridos")
    suspend fun getRequiredDocuments(@Body documentsRefundRequest: RefundCoverageCodes): Response<BaseResponse<DocumentRefundResponse>>

    /**
     * getFilters and getProducts both take app.request.ExternalCodeRequest. That is a different
     * class from the same-named one in app.request.externalcode used by ProcedureApi, so one
     * instance cannot be passed to both APIs.
     */
    @POST("app-salud/reembolso/filtros")
    suspend fun getFilters(@Body refundProductRequest: ExternalCodeRequest): Response<BaseResponse<FilterRefundResponse>>

    @POST("app-salud/reembolso/descargar-documento")
    suspend fun downloadDocument(@Body pdf: PdfRequest): Response<BaseResponse<PdfResponse>>

    @POST("app-salud/reembolso/productos")
    suspend fun getProducts(@Body refundProductRequest: ExternalCodeRequest): Response<BaseResponse<List<ProductsRefundResponse>>>

}
