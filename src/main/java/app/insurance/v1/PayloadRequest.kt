/*
 * Wraps a VehicleSettings object so Gson nests it under the JSON key "payload".
 */
package app.insurance.v1

import app.request.VehicleSettings
import com.google.gson.annotations.SerializedName

data class PayloadRequest(
    @SerializedName("payload") private val payload: VehicleSettings
)
