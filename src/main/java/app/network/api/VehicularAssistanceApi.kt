/*
 * Declares the Retrofit endpoints of vehicle assistance: the menu, the plates and their
 * validation, the answer lists, the steps, registering a case, the replacement driver, and
 * tracking, arrival check and cancellation of a case. Each returns a Response whose body is a
 * BaseResponse; the two calls typed Nothing give callers no payload to read.
 */
package app.network.api

import app.request.AccountRequest
import app.request.AssistanceAnswerRequest
import app.request.AssistanceRegisterRequest
import app.request.AssistanceReplaceDriverRequest
import app.request.AssistanceRequest
import app.request.AssistanceTrackingDetailRequest
import app.request.CancelAssistanceRequest
import app.request.PlateRequest
import app.request.PlatesRequest
import app.request.StepRequest
import app.response.AssistanceAnswerResponse
import app.response.AssistanceResponse
import app.response.AssistanceSummaryResponse
import app.response.AssistanceTrackingDetailResponse
import app.response.AssistanceTrackingResponse
import app.response.BaseResponse
import app.response.InspectionResponse
import app.response.PlateResponse
import app.response.ServiceResponse
import app.response.StepInstructionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicularAssistanceApi {
    @POST("app-vehicular/asistencia/menu")
    suspend fun getAssistanceMenu(@Body request: AssistanceRequest): Response<BaseResponse<List<ServiceResponse>>>

    /**
     * Same request and reply types as SoatSalesApi.listVehiclePlates; only the path differs.
     */
    @POST("app-vehicular/asistencia/placas")
    suspend fun listAffiliatedPlates(@Body request: AccountRequest): Response<BaseResponse<List<PlateResponse>>>

    @POST("app-vehicular/asistencia/validar-placa")
    suspend fun validatePlate(@Body request: PlateRequest): Response<BaseResponse<InspectionResponse>>

    @POST("app-vehicular/asistencia/respuestas")
    suspend fun listAssistanceServices(@Body request: AssistanceAnswerRequest): Response<BaseResponse<List<AssistanceAnswerResponse>>>

    /**
     * Same request and reply types as listAssistanceServices; the path alone selects which answer
     * list comes back.
     */
    @POST("app-vehicular/asistencia/involucrados")
    suspend fun listInvolvedParties(@Body request: AssistanceAnswerRequest): Response<BaseResponse<List<AssistanceAnswerResponse>>>

    @POST("app-vehicular/asistencia/pasos")
    suspend fun listAssistanceSteps(@Body request: StepRequest): Response<BaseResponse<StepInstructionResponse>>

    @POST("app-vehicular/asistencia/registrar")
    suspend fun registerVehicleCase(@Body request: AssistanceRegisterRequest): Response<BaseResponse<AssistanceResponse>>

    /**
     * A POST with no body whose reply shares the AssistanceAnswerResponse type of the two answer
     * lists above.
     */
    @POST("app-vehicular/asistencia/chofer-reemplazo/documentos")
    suspend fun listReplacementDriverDocuments(): Response<BaseResponse<List<AssistanceAnswerResponse>>>

    @POST("app-vehicular/asistencia/chofer-reemplazo/registrar")
    suspend fun saveReplacementDriver(@Body request: AssistanceReplaceDriverRequest): Response<BaseResponse<Nothing>>

    /**
     * Posts a PlatesRequest, unlike the single-plate PlateRequest of validatePlate.
     */
    @POST("app-vehicular/asistencia/seguimiento")
    suspend fun listTrackingCases(@Body request: PlatesRequest): Response<BaseResponse<List<AssistanceTrackingResponse>>>

    @POST("app-vehicular/asistencia/seguimiento/detalle")
    suspend fun fetchTrackingDetail(@Body request: AssistanceTrackingDetailRequest): Response<BaseResponse<AssistanceTrackingDetailResponse>>

    /**
     * Posts the same AssistanceTrackingDetailRequest as fetchTrackingDetail but gets an
     * AssistanceSummaryResponse back.
     */
    @POST("app-vehicular/asistencia/seguimiento/llegada")
    suspend fun validateArrival(@Body request: AssistanceTrackingDetailRequest): Response<BaseResponse<AssistanceSummaryResponse>>

    /**
     * Typed Nothing like saveReplacementDriver, so a successful reply holds no data to read.
     */
    @POST("app-vehicular/asistencia/seguimiento/cancelar")
    suspend fun cancelTracking(@Body request: CancelAssistanceRequest): Response<BaseResponse<Nothing>>
}
