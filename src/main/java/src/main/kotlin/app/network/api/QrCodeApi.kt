/*
 * Retrofit endpoints under the app/codigoqr path. The three GET calls send no body, and each POST
 * call sends its request object as the body. Each call suspends and returns the raw Response, so a
 * non-2xx status arrives as a value rather than as an exception.
 */
package app.network.api

import app.request.InsuranceRequest
import app.request.QREmailRequest
import app.request.QRRequest
import app.response.BasicPagingResponse
import app.response.BaseResponse
import app.response.EstablishmentResponse
import app.response.QRCodeResponse
import app.response.QRHowResponse
import app.response.QRRequestResultResponse
import app.response.TermConditionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface QrCodeApi {

    /**
     * The establishment list is nested twice, a BasicPagingResponse inside BaseResponse, so
     * callers unwrap both layers.
     */
    @GET("app/codigoqr/establecimiento")
    suspend fun getEstablishments(): Response<BaseResponse<BasicPagingResponse<EstablishmentResponse>>>

    @POST("app/codigoqr/buscar")
    suspend fun searchQr(@Body insurance: InsuranceRequest): Response<BaseResponse<QRCodeResponse>>

    @GET("app/codigoqr/informacion")
    suspend fun getQrInfo(): Response<BaseResponse<QRHowResponse>>

    @GET("app/codigoqr/terminos-condiciones")
    suspend fun getTerms(): Response<BaseResponse<TermConditionResponse>>

    /**
     * sendQrEmail and requestQr share QRRequestResultResponse as their payload type, so one result
     * handler can serve both.
     */
    @POST("app/codigoqr/enviar-correo")
    suspend fun sendQrEmail(@Body qrEmailRequest: QREmailRequest): Response<BaseResponse<QRRequestResultResponse>>

    @POST("app/codigoqr/solicitar")
    suspend fun requestQr(@Body qrRequest: QRRequest): Response<BaseResponse<QRRequestResultResponse>>
}
