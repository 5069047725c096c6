/*
 * Gson envelope pairing an optional message with a typed, nullable payload.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @field:SerializedName("message") var message: MessageResponse? = null,
    @field:SerializedName("payload") var payload: T? = null
)
