/*
 * Declares the Retrofit endpoints of the app's core parameter, profile, account and policy screens
 * as suspend functions; relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface, while downloadFileByUrl takes an absolute address instead. Every method
 * returns Retrofit's Response, so an HTTP error status does not throw: callers must check
 * isSuccessful before reading body(), which is null on failure, while a failed connection still
 * throws from the suspend call. Most replies are wrapped in BaseResponse, but the two insurance
 * lists use BaseResponseInsurance, so the two envelopes are not interchangeable.
 */
package app.network.api

import app.bravotia.response.BeneficiaryResponse
import app.bravotia.response.InvestmentResponse
import app.insurance.banner.InsuranceQuestionsResponse
import app.insurance.response.ServiceDetailResponse
import app.insurance.w1.FilteredCodeRequest
import app.insurance.w1.TicketProductRequest
import app.ixvonex.response.TicketListResponse
import app.request.AccountRequest
import app.request.ApplicationRequest
import app.request.CodeRequest
import app.request.CoverageLifeFlexRequest
import app.request.CoverageRequest
import app.request.InsuranceRequest
import app.request.PolicyProductRequest
import app.request.PolicyRequest
import app.request.PolicyDetailRequest
import app.request.ProductRequest
import app.request.ProfileRequest
import app.request.TermAssistanceRequest
import app.response.ApplicationResponse
import app.response.BaseResponse
import app.response.BaseResponseInsurance
import app.response.CoverageResponse
import app.response.ImageResponse
import app.response.InsuranceResponse
import app.response.ParameterResponse
import app.response.PdfResponse
import app.response.PolicyResponse
import app.response.PopupParameterResponse
import app.response.ProfileResponse
import app.response.TermConditionResponse
import com.seldetra.repository.network.model.response.bravotia.CoverageParenLifeFlexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AppApi {
    /**
     * Paths carry no leading slash, so they append to the base URL's path, which Retrofit requires
     * to end in a slash.
     */
    @POST("app/parametros/version")
    suspend fun fetchAppVersion(@Body request: ApplicationRequest): Response<BaseResponse<ApplicationResponse>>

    /**
     * The parameters file is a plain JSON file at the given URL, not an enveloped reply.
     */
    @GET
    suspend fun downloadFileByUrl(@Url url: String): Response<ParameterResponse>

    /**
     * The type string replaces {tipo} and is URL-encoded, slashes included, so a value cannot
     * reach a deeper path.
     */
    @GET("app/parametros/imagen/{tipo}")
    suspend fun fetchImageByType(@Path("tipo") type: String): Response<BaseResponse<ImageResponse>>

    @POST("app/parametros/popup")
    suspend fun listParameters(): Response<BaseResponse<PopupParameterResponse>>

    @POST("app/terminos-condiciones")
    suspend fun fetchTermsConditions(@Body request: TermAssistanceRequest): Response<BaseResponse<TermConditionResponse>>

    @POST("app/persona/perfil")
    suspend fun fetchProfile(@Body request: AccountRequest): Response<BaseResponse<ProfileResponse>>

    @POST("app/persona/perfil/actualizar")
    suspend fun updateProfile(@Body request: ProfileRequest): Response<BaseResponse<ProfileResponse>>

    /**
     * The reply's payload is typed Any, so callers get no typed data back from logout.
     */
    @POST("app/usuario/seguridad/cerrar-sesion")
    suspend fun logout(@Body request: AccountRequest): Response<BaseResponse<Any>>

    @POST("app/persona/estado-cuenta")
    suspend fun fetchAccountStatus(@Body request: CodeRequest): Response<BaseResponse<PdfResponse>>

    /**
     * Same response type as listInsurances; the two differ only in path and in request,
     * CodeRequest here against InsuranceRequest.
     */
    @POST("app/persona/seguros")
    suspend fun listUserInsurances(@Body request: CodeRequest): Response<BaseResponseInsurance<List<InsuranceResponse>>>

    @POST("app/persona/seguros/grupos")
    suspend fun listInsurances(@Body request: InsuranceRequest): Response<BaseResponseInsurance<List<InsuranceResponse>>>

    @POST("app/persona/seguro/poliza")
    suspend fun fetchPolicyDetail(@Body request: PolicyDetailRequest): Response<BaseResponse<PolicyResponse>>

    @POST("app/persona/seguro/coberturas")
    suspend fun fetchCoverage(@Body request: CoverageRequest): Response<BaseResponse<CoverageResponse>>

    @POST("app/persona/seguro/coberturas-vida-flex")
    suspend fun fetchLifeFlexCoverage(@Body request: CoverageLifeFlexRequest): Response<BaseResponse<CoverageParenLifeFlexResponse>>

    @POST("app/persona/seguro/beneficiarios")
    suspend fun fetchBeneficiaryDetail(@Body request: PolicyProductRequest): Response<BaseResponse<BeneficiaryResponse>>

    @POST("app/persona/seguro/inversion")
    suspend fun fetchInvestmentDetail(@Body request: PolicyRequest): Response<BaseResponse<InvestmentResponse>>

    /**
     * List elements are nullable, so callers must skip null entries before using each service.
     */
    @POST("app/persona/seguro/servicios")
    suspend fun searchProducts(@Body request: ProductRequest): Response<BaseResponse<List<ServiceDetailResponse?>>>

    @POST("app/persona/seguro/boletas")
    suspend fun fetchPensionTicket(@Body request: FilteredCodeRequest): Response<BaseResponse<TicketListResponse>>

    @POST("app/persona/seguro/boletas/descargar")
    suspend fun downloadPensionTicket(@Body request: TicketProductRequest): Response<BaseResponse<PdfResponse>>

    /**
     * A GET whose product code is sent as the codigoProducto query parameter, which Retrofit
     * appends and encodes.
     */
    @GET("app/persona/seguro/preguntas-frecuentes")
    suspend fun fetchFaq(@Query("codigoProducto") productCode: String): Response<BaseResponse<InsuranceQuestionsResponse>>
}
