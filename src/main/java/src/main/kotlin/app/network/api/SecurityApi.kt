/*
 * Retrofit person and third-party lookups, all sending a UserContact body. getPerson and
 * getPersonLogOff read into BaseResponseTechnicalDetail, while getThirdParty uses plain
 * BaseResponse, so their callers unwrap different types.
 */
package app.network.api

import app.insurance.response2.InsuredResponse
import app.insurance.response2.ThirdPersonResponse
import app.response.BaseResponse
import app.response.BaseResponseTechnicalDetail
import soat.lead.request.UserContact
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SecurityApi {

    @POST("app/usuario/seguridad/obtener-persona")
    suspend fun getPerson(@Body request: UserContact): Response<BaseResponseTechnicalDetail<InsuredResponse>>

    /**
     * The log-off form differs only by its path segment and a header map sent with this request
     * alone.
     */
    @POST("app/usuario/seguridad/log-off/obtener-persona")
    suspend fun getPersonLogOff(
        @Body request: UserContact,
        @HeaderMap headers: Map<String, String>,
    ): Response<BaseResponseTechnicalDetail<InsuredResponse>>

    @POST("app/usuario/seguridad/obtener-tercero")
    suspend fun getThirdParty(@Body request: UserContact): Response<BaseResponse<ThirdPersonResponse>>
}
