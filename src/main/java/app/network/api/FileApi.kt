package app.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Files moved straight to or from the URL the backend hands out (a document link or an upload
 * link), not to a path under BASE_URL.
 */
interface FileApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @PUT
    suspend fun uploadFile(
        @Header("Content-Type") contentType: String,
        @Url url: String?,
        @Body file: RequestBody
    ): Response<ResponseBody>
}
