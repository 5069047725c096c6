/*
 * Carries one establishment as read from JSON, with every field nullable. toEstablishment turns it
 * into an Establishment, defaulting missing strings to empty text and hasStore to false.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Establishment

data class EstablishmentResponse(
    @SerializedName(Keys.Id) val id: String?,
    @SerializedName(Keys.District) val district: String?,
    @SerializedName(Keys.Station) val station: String?,
    @SerializedName(Keys.Address) val address: String?,
    @SerializedName(Keys.Fuel) val fuel: String?,
    @SerializedName(Keys.HasStore) val hasStore: Boolean?
) {
    /**
     * A null id is rebuilt from the raw district, station and fuel joined by underscores, so a
     * missing part prints as null: district D1, station null and fuel G90 give D1_null_G90.
     */
    fun toEstablishment() =
        Establishment(
            id ?: "${district}_${station}_$fuel",
            district ?: "",
            station ?: "",
            address ?: "",
            fuel ?: "",
            hasStore ?: false
        )

    object Keys {
        const val Id = "id"
        const val District = "distrito"
        const val Station = "estacion"
        const val Address = "direccion"
        const val Fuel = "combustible"
        const val HasStore = "tienda"
    }
}
