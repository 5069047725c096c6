/*
 * A single GET call with no body that fetches the road types as a list of ViaResponse.
 */
package app.network.api

import app.response.BaseResponse
import app.response.ViaResponse
import retrofit2.Response
import retrofit2.http.GET

interface RoadTypeApi {
    @GET("app/parametros/tipovia")
    suspend fun getRoadTypes(): Response<BaseResponse<List<ViaResponse>>>
}
