/*
 * JSON person block with optional data and email strings defaulting to null.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonDataRequest (
    @SerializedName("data") val data: String? = null,
    @SerializedName("email") val email: String? = null
)
