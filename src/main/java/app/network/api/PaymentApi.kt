/*
 * Retrofit calls for the payments service: policy affiliations for debit, payment methods,
 * installments, payment history, payment information and financing. The financing calls form a
 * group of text, simulation, detail and update endpoints under their own path prefix. Every call
 * returns a Retrofit Response, so the caller checks the status before reading BaseResponse, which
 * is null on a failed status.
 */
package app.network.api

import api.financing.FinancingPlanResponse
import api.financing.FinancingSimulationResponse
import api.financing.FinancingUpdateResponse
import api.financing.TextFinancingResponse
import app.insurance.x1.DeletePaymentMethodRequest
import app.insurance.x1.PaymentAffiliateDebitRequest
import app.insurance.x1.PaymentHistoryRequest
import app.insurance.x1.PaymentMethodRequest
import app.insurance.x1.PaymentValidateAffiliateDebitRequest
import app.request.InsuranceInformationRequest
import app.request.PaymentRequest
import app.request.financing.DetailFinancingRequest
import app.request.financing.FinancingRequest
import app.request.financing.FinancingSimulationRequest
import app.response.InsuranceInformationResponse
import app.response.BaseResponse
import app.response.PaymentParentResponse
import app.response.PdfResponse
import payment.response.PaymentAffiliateDebitResponse
import payment.response.PaymentMethodResponse
import payment.response.PaymentPolicyResponse
import u.a.c.a.c.a.detail.InsuranceDetailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

interface PaymentApi {
    /**
     * The list type is java.util.ArrayList, as imported, rather than the Kotlin List that
     * listPaymentMethods uses.
     */
    @POST("app-pagos/pago/afiliacion-polizas/listar")
    suspend fun listInsuranceAffiliations(@Body insuranceDetail: InsuranceDetailRequest): Response<BaseResponse<ArrayList<PaymentPolicyResponse>>>

    @POST("app-pagos/pago/afiliacion-polizas/validar")
    suspend fun validateInsuranceAffiliation(@Body validate: PaymentValidateAffiliateDebitRequest): Response<BaseResponse<PaymentPolicyResponse>>

    @POST("app-pagos/pago/medio-pago/listar")
    suspend fun listPaymentMethods(@Body paymentMethodRequest: PaymentMethodRequest): Response<BaseResponse<List<PaymentMethodResponse>>>

    @POST("app-pagos/pago/medio-pago/actualizar")
    suspend fun updatePaymentMethod(@Body affiliateDebitRequest: PaymentAffiliateDebitRequest): Response<BaseResponse<PaymentAffiliateDebitResponse>>

    /**
     * With kotlin.Unit as the data type, a successful delete gives the caller nothing beyond the
     * envelope and the status.
     */
    @POST("app-pagos/pago/medio-pago/eliminar")
    suspend fun deletePaymentMethod(@Body request: DeletePaymentMethodRequest): Response<BaseResponse<kotlin.Unit>>

    /**
     * This path carries a v3 segment, while the history and information paths carry v2.
     */
    @POST("app-pagos/pago/v3/pago-cuota/listar")
    suspend fun listInstallments(@Body paymentRequest: PaymentRequest): Response<BaseResponse<PaymentParentResponse>>

    @POST("app-pagos/pago/v2/historial-pago/descargar")
    suspend fun downloadPaymentHistory(@Body history: PaymentHistoryRequest): Response<BaseResponse<PdfResponse>>

    @POST("app-pagos/pago/v2/informacion/listar")
    suspend fun listPaymentInfo(@Body request: InsuranceInformationRequest): Response<BaseResponse<InsuranceInformationResponse>>

    @POST("app-pagos/financiamiento/textos")
    suspend fun getFinancingTexts(): Response<BaseResponse<TextFinancingResponse>>

    @POST("app-pagos/financiamiento/simular")
    suspend fun simulateFinancing(@Body financingSimulationRequest: @JvmSuppressWildcards FinancingSimulationRequest): Response<BaseResponse<FinancingSimulationResponse>>

    @POST("app-pagos/financiamiento/detalle")
    suspend fun getFinancingDetail(@Body detailFinancingRequest: @JvmSuppressWildcards DetailFinancingRequest): Response<BaseResponse<FinancingPlanResponse>>

    @POST("app-pagos/financiamiento/actualizar")
    suspend fun updateFinancing(@Body financingRequest: @JvmSuppressWildcards FinancingRequest): Response<BaseResponse<FinancingUpdateResponse>>
}
