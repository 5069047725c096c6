/*
 * Retrofit calls for the vehicle inspection service: case update, statement creation, plate
 * validation, image upload, observed photos and parameter listing. Images go either as one
 * multipart upload to the storage path or as an UploadImageRequest body to the inspection path.
 */
package app.network.api

import app.data.model.InspectionResponse
import app.data.model.InspectionObservedResponse
import app.data.model.PlateValidationResponse
import app.data.model.UploadImageS3Response
import app.response.BaseResponseInsurance
import app.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import u.a.c.a.c.a.request.CaseUpdateRequest
import u.a.c.a.c.a.request.CreateStatementRequest
import u.a.c.a.c.a.request.PlateRequest
import u.a.c.a.c.a.request.UploadImageRequest

interface VehicleInspectionApi {
    /**
     * With Void as the data type, success is read from the status and the envelope alone.
     */
    @POST("app-vehicular/inspeccion/actualizar-caso")
    suspend fun updateCase(@Body updateCaseRequest: CaseUpdateRequest): Response<BaseResponse<Void>>

    @POST("app-vehicular/inspeccion/crear-declaracion")
    suspend fun createStatement(@Body createStatementRequest: CreateStatementRequest): Response<BaseResponse<Any>>

    /**
     * validatePlate and getObservedPhotos post the same PlateRequest type.
     */
    @POST("app-vehicular/inspeccion/validar-placa")
    suspend fun validatePlate(@Body plateValidateRequest: PlateRequest): Response<BaseResponse<PlateValidationResponse>>

    /**
     * This call is parsed with BaseResponseInsurance, not BaseResponse like its neighbours.
     */
    @POST("app-vehicular/inspeccion/subir-imagenes")
    suspend fun uploadImages(@Body uploadImageRequest: UploadImageRequest): Response<BaseResponseInsurance<Any>>

    @POST("app-vehicular/inspeccion/fotos-observadas")
    suspend fun getObservedPhotos(@Body plateValidateRequest: PlateRequest): Response<BaseResponse<InspectionObservedResponse>>

    @Multipart
    @POST("app-vehicular/storage/cargar/imagen")
    suspend fun uploadImage(@Part photo: MultipartBody.Part, @Part("caso") caseId: RequestBody, @Part("miniatura") thumbnail: RequestBody, @Part("etiqueta") description: RequestBody): Response<BaseResponse<UploadImageS3Response>>

    @GET("app-vehicular/inspeccion/listar-parametro")
    suspend fun listParameters(): Response<BaseResponse<InspectionResponse>>
}
