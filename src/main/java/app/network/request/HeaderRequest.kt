/*
 * Optional session and public-key fields for a JSON header; subscription is a nullable Boolean, so
 * null stays distinct from false.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HeaderRequest(
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("publicKey") val publicKey: String? = null,
    @SerializedName("suscripcion") val subscription: Boolean? = null,
    @SerializedName("publicKeySession") val publicKeySession: String? = null
)
