package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.VehicleSoat

data class GeneralPropertyResponse(
    @field:SerializedName("codigo") private var code: String? = null,
    @field:SerializedName("nombre") private var name: String? = null
) {
    /**
     * Code and name stay nullable here, unlike the other mappers.
     */
    fun toFeature() = VehicleSoat.VehicleFeature(
        code = code,
        name = name
    )
}
