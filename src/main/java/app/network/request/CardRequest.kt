/*
 * Gson body with card, cvv and expiry, all required non-null strings without defaults.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardRequest(
    @SerializedName("card") val card: String,
    @SerializedName("cvv") val cvv: String,
    @SerializedName("expiry") val expiry: String
)
