/*
 * Retrofit endpoints that all POST to the same servicio/invocar path and differ only in the body
 * type they send and the response type they decode.
 */
package app.remote

import app.network.request.BaseRequest
import app.network.request.PaymentRequest
import app.payment.response.AffiliateResponse
import app.payment.response.BaseResponse
import app.payment.response.HeaderResponse
import app.payment.response.PaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InvokeService {
    /**
     * Returning retrofit2.Response means HTTP error statuses arrive as a value to check, not as an
     * exception.
     */
    @POST("servicio/invocar")
    suspend fun invokeStringBody(@Body request: BaseRequest<String>): Response<BaseResponse<HeaderResponse>>

    @POST("servicio/invocar")
    suspend fun invokeFormRequest(
        @Body request: BaseRequest<PaymentRequest>
    ): Response<BaseResponse<AffiliateResponse>>

    /**
     * This sends the same BaseRequest<PaymentRequest> body as invokeFormRequest; only the decoded
     * response type differs.
     */
    @POST("servicio/invocar")
    suspend fun invokeFormGroup(
        @Body request: BaseRequest<PaymentRequest>
    ): Response<BaseResponse<PaymentResponse>>
}
