/*
 * Retrofit calls that search workshops with a WorkshopRequest, returning a list, and fetch one
 * workshop's comments with a WorkshopDetailRequest.
 */
package app.network.api

import app.request.WorkshopDetailRequest
import app.request.WorkshopRequest
import app.response.BaseResponse
import app.response.WorkshopCommentResponse
import app.response.WorkshopResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WorkshopApi {
    @POST("app-vehicular/talleres/buscar")
    suspend fun searchWorkshops(@Body workshopRequest: WorkshopRequest): Response<BaseResponse<List<WorkshopResponse>>>

    /**
     * The parameter keeps the name workshopRequest even though its type is WorkshopDetailRequest.
     */
    @POST("app-vehicular/talleres/comentarios")
    suspend fun getWorkshopComments(@Body workshopRequest: WorkshopDetailRequest): Response<BaseResponse<WorkshopCommentResponse>>
}
