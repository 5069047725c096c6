/*
 * Gson wrapper holding a single nullable status object.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @field:SerializedName("status") var status: StatusResponse? = null
)
