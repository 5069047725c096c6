/*
 * Declares one Retrofit POST call that returns the raw Response, so callers check its status
 * before reading the BaseResponse body.
 */
package app.network.api

import app.process.response.ProcessResponse
import app.request.externalcode.ExternalCodeRequest
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProcedureApi {

    @POST("app-utils/tramites/buscar")
    suspend fun searchProcedure(@Body externalCode: ExternalCodeRequest): Response<BaseResponse<ProcessResponse>>
}
