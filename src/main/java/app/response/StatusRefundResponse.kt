/*
 * Pairs a status code, kept as a string, with its description; both default empty.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class StatusRefundResponse(
    @SerializedName("codigo") val code: String = "",
    @SerializedName("descripcion") val description: String = ""
)
