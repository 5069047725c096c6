/*
 * Carries a single success flag, false unless the payload sets it.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("success") var success: Boolean = false
)
