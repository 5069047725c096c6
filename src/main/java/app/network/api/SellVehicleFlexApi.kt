/*
 * Retrofit calls for the flex vehicle sale, covering vehicle data and inspection, coverages,
 * quotation generation, summary and recalculation, user registration, the certificate and
 * emission. The calls are independent at this level, so any order among them is kept by the
 * callers. The only link visible in the types is that emitSoat parses QuotationRequest, which is
 * the body type getFlexCertificate posts. All calls return a Retrofit Response, whose body is null
 * when the HTTP status fails.
 */
package app.network.api

import app.insurance.flex.CarInformationResponse
import app.insurance.flex.CoverageResponse
import app.insurance.flex.CoverageSummaryRequest
import app.insurance.flex.ConstancyResponse
import app.insurance.flex.GenerateQuotationResponse
import app.insurance.flex.NameCodeItem
import app.insurance.flex.QuotationRequest
import app.insurance.flex.RecalculatedQuotationResponse
import app.insurance.flex.RegisterUserRequest
import app.insurance.v1.CodeRequest
import app.insurance.v1.CoverageRequest
import app.insurance.v1.EmailRequest
import app.insurance.v1.InstallmentPlanRequest
import app.insurance.v1.IssueDateRequest
import app.insurance.v1.PayloadRequest
import app.insurance.v1.QuotationCoinRequest
import app.insurance.v1.QuotationContactRequest
import app.insurance.v1.RegisterInspectionFlexRequest
import app.insurance.v1.SelectInstallmentPlanRequest
import app.insurance.v1.VehicleData
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Type names do not match direction here: CoverageSummaryRequest, RegisterUserRequest and
 * QuotationRequest are all parsed as response data.
 */
interface SellVehicleFlexApi {
    /**
     * Unlike the rest, this path sits under app-ventas rather than app-sell-veh, and it returns a
     * list of NameCodeItem for the payload sent.
     */
    @POST("app-ventas/datos-vehicular/obtener-datos")
    suspend fun getPropertyCarData(@Body generalPropertyCarRequest: @JvmSuppressWildcards PayloadRequest): Response<BaseResponse<List<NameCodeItem>>>

    @POST("app-sell-veh/venta-veh-flex/obtener/datos")
    suspend fun getFlexSaleData(@Body code: @JvmSuppressWildcards CodeRequest): Response<BaseResponse<CarInformationResponse>>

    /**
     * The star-projected Response gives the caller the status and headers but no typed body.
     */
    @POST("app-sell-veh/venta-veh-flex/registrar/inspeccion-vehicular")
    suspend fun registerVehicleInspection(@Body request: RegisterInspectionFlexRequest): Response<*>

    /**
     * This call and getQuotationInfo both parse CoverageResponse, one from a CoverageRequest and
     * the other from VehicleData.
     */
    @POST("app-sell-veh/venta-veh-flex/obtener/coberturas")
    suspend fun getFlexCoverages(@Body coverageFlexRequest: @JvmSuppressWildcards CoverageRequest): Response<BaseResponse<CoverageResponse>>

    @POST("app-sell-veh/venta-veh-flex/generar/cotizacion")
    suspend fun generateFlexQuotation(@Body generateQuotationRequest: EmailRequest): Response<BaseResponse<GenerateQuotationResponse>>

    @POST("app-sell-veh/venta-veh-flex/resumen/cotizacion")
    suspend fun getQuotationSummary(@Body summaryQuotationRequest: QuotationCoinRequest): Response<BaseResponse<CoverageSummaryRequest>>

    @POST("app-sell-veh/venta-veh-flex/registrar/usuario")
    suspend fun registerFlexUser(@Body registerUserInsuranceRequest: QuotationContactRequest): Response<BaseResponse<RegisterUserRequest>>

    @POST("app-sell-veh/venta-veh-flex/obtener/constancia")
    suspend fun getFlexCertificate(@Body response: QuotationRequest): Response<BaseResponse<ConstancyResponse>>

    @POST("app-sell-veh/venta-veh-flex/obtener/cotizacion")
    suspend fun getQuotationInfo(@Body carInformationRequest: @JvmSuppressWildcards VehicleData): Response<BaseResponse<CoverageResponse>>

    /**
     * This call shares its path with recalculateQuotation below, so any change to the path must be
     * made in both.
     */
    @POST("app-sell-veh/venta-veh-flex/recalcular/cotizacion")
    suspend fun recalculateDues(@Body recalculationDuesRequest: InstallmentPlanRequest): Response<BaseResponse<RecalculatedQuotationResponse>>

    /**
     * This posts to the same path as recalculateDues, but with a SelectInstallmentPlanRequest body
     * instead of InstallmentPlanRequest. Both parse RecalculatedQuotationResponse.
     */
    @POST("app-sell-veh/venta-veh-flex/recalcular/cotizacion")
    suspend fun recalculateQuotation(@Body recalculationRequest: @JvmSuppressWildcards SelectInstallmentPlanRequest): Response<BaseResponse<RecalculatedQuotationResponse>>

    @POST("app-sell-veh/venta-veh-flex/emitir/soat")
    suspend fun emitSoat(@Body emitInsuranceRequest: @JvmSuppressWildcards IssueDateRequest): Response<BaseResponse<QuotationRequest>>
}
