/*
 * Holds a validation code and a nullable list of message strings.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("indValidacion")
    val code: Int,
    @SerializedName("mensajes")
    private val message: List<String>?
)
