package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.VehicleSoat

class VehicleUsageResponse {
    @SerializedName("codUso")
    private var usageCode: String? = null

    @SerializedName("descUso")
    private var usageDescription: String? = null

    /**
     * Code and description pass through unchanged and may be null.
     */
    fun toFeature() = VehicleSoat.VehicleFeature(
        code = usageCode,
        name = usageDescription
    )
}
