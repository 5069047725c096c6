package app.network.api

import app.data.model.UploadImageS3Response
import app.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface StorageApi {
    /**
     * The same upload VehicleInspectionApi.uploadImage makes: the photo, its case ("inspeccion"),
     * the thumbnail flag and the label (plate and photo type).
     */
    @Multipart
    @POST("app-vehicular/storage/cargar/imagen")
    suspend fun uploadCasePhoto(
        @Part photo: MultipartBody.Part,
        @Part("caso") caseId: RequestBody,
        @Part("miniatura") thumbnail: RequestBody,
        @Part("etiqueta") label: RequestBody
    ): Response<BaseResponse<UploadImageS3Response>>
}
