/*
 * Generic envelope in which Gson fills a status message and a typed payload, either of which may
 * be null.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("message")
    val messageResponse: MessageResponse?,
    @SerializedName("payload")
    val payload: T?
)
