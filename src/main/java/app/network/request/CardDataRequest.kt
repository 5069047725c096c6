/*
 * Gson body with optional data and cardId strings, both defaulting to null.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardDataRequest (
    @SerializedName("data") val data: String? = null,
    @SerializedName("cardId") val cardId: String? = null
)
