/*
 * Holds vehicle identity fields read by Gson and converts them into a Vehicle.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Vehicle

/**
 * The JSON key "chasis" binds to `case`.
 */
data class VehicleResponse(
    @field:SerializedName("placa") private var plate: String? = null,
    @field:SerializedName("marca") private var brand: String? = null,
    @field:SerializedName("modelo") private var model: String? = null,
    @field:SerializedName("anio") private var year: String? = null,
    @field:SerializedName("motor") private var motor: String? = null,
    @field:SerializedName("chasis") private var case: String? = null
) {

    /**
     * Copies each field one to one, so every missing value reaches the Vehicle as an empty string
     * rather than null; year stays text, not a number.
     */
    fun toVehicle() = Vehicle(
        plate = plate.orEmpty(),
        brand = brand.orEmpty(),
        model = model.orEmpty(),
        year = year.orEmpty(),
        motor = motor.orEmpty(),
        case = case.orEmpty()
    )

}
