/*
 * Reads one coded vehicle attribute from JSON and converts it into a VehicleSoat.VehicleFeature,
 * turning a null code or description into empty text.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.VehicleSoat

class VehicleFeatureResponse(
    @SerializedName(Keys.Code) val code: String?,
    @SerializedName(Keys.Description) val description: String?
) {
    fun toVehicleFeature() = VehicleSoat.VehicleFeature(code ?: "", description ?: "")
    object Keys {
        const val Code = "codigo"
        const val Description = "descripcion"
    }
}
