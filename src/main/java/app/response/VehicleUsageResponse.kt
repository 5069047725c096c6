/*
 * Reads a vehicle usage code and description and maps them into the same VehicleFeature shape that
 * GeneralPropertyResponse produces.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.VehicleSoat

class VehicleUsageResponse {
    @SerializedName("codUso")
    private var usageCode: String? = null

    @SerializedName("descUso")
    private var usageDescription: String? = null

    /**
     * A null code or description becomes the empty string.
     */
    fun toFeature() = VehicleSoat.VehicleFeature(
        code = usageCode.orEmpty(),
        description = usageDescription.orEmpty()
    )
}
