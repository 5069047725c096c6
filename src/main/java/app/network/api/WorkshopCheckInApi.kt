/*
 * Declares the workshop check-in Retrofit endpoints: saving a check-in, whose reply carries a
 * SinisterEntryDate, and resending its email, whose BaseResponse<Void> holds no payload.
 */
package app.network.api

import app.request.CheckInEmailRequest
import app.request.WorkshopCheckInRequest
import app.response.BaseResponse
import app.response.SinisterEntryDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WorkshopCheckInApi {
    @POST("app-vehicular/check-in/registrar")
    suspend fun saveCheckIn(@Body request: WorkshopCheckInRequest): Response<BaseResponse<SinisterEntryDate>>

    @POST("app-vehicular/check-in/reenviar-correo")
    suspend fun resendCheckInEmail(@Body request: CheckInEmailRequest): Response<BaseResponse<Void>>
}
