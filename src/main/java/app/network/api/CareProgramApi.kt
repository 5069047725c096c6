/*
 * Declares the care program's Retrofit endpoints: a detail fetch that posts an empty body, and a
 * registration whose BaseResponse carries Void, so it brings back no payload to read.
 */
package app.network.api

import app.response.BaseResponse
import app.takecare.TakeCareProgramResponse
import app.takecare.request.TakeCareProgramRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CareProgramApi {
    @POST("app-salud/programa-cuidado/detalle")
    suspend fun fetchCareProgramDetail(): Response<BaseResponse<TakeCareProgramResponse>>

    @POST("app-salud/programa-cuidado/registrar")
    suspend fun registerCareProgram(@Body request: TakeCareProgramRequest): Response<BaseResponse<Void>>
}
