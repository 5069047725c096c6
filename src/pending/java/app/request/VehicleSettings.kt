package app.request

import com.google.gson.annotations.SerializedName

/**
 * type and brand are nested VehicleAttribute objects sent under the keys tipo and marca.
 */
data class VehicleSettings(
    @SerializedName("tipo") private val type: VehicleAttribute,
    @SerializedName("marca") private val brand: VehicleAttribute
)
