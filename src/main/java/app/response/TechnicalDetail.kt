/*
 * Gson model holding an optional "messages" string, null when absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TechnicalDetail(
    @SerializedName("messages")
    var messages: String? = null
)
