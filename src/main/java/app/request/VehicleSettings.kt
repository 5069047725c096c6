package app.request

import com.google.gson.annotations.SerializedName

/**
 * type and brand are nested GenericFeature objects sent under the keys tipo and marca.
 */
data class VehicleSettings(
    @SerializedName("tipo") private val type: GenericFeature,
    @SerializedName("marca") private val brand: GenericFeature
)
