package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.soat.VehicleSoat

data class GeneralPropertyResponse(
    @field:SerializedName("codigo") private var code: String? = null,
    @field:SerializedName("nombre") private var name: String? = null
) {
    /**
     * A null code or name becomes the empty string.
     */
    fun toFeature() = VehicleSoat.VehicleFeature(
        code = code.orEmpty(),
        description = name.orEmpty()
    )
}
