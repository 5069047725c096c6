/*
 * Gson envelope holding a message, a typed nullable payload and an optional disclaimer.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BaseResponseInsurance<T>(
    @field:SerializedName("message") var message: MessageResponse? = null,
    @field:SerializedName("payload") var payload: T? = null,
    @field:SerializedName("disclaimer") var disclaimer: DisclaimerResponse? = null
)
