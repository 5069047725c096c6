/*
 * Generic envelope Gson fills from JSON: an optional message plus an optional payload of type T.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BaseResponseTechnicalDetail<T>(
    @SerializedName("message")
    val message: MessageResponseTechnicalDetail?,
    @SerializedName("payload")
    val payload: T?
)
