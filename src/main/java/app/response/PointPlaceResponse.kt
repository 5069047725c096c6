/*
 * Turns a place's description, text coordinates and time into a PointPlace with a Location.
 */
package app.response

import app.model.PointPlace
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Location

data class PointPlaceResponse(
    @SerializedName("descripcion") private val description: String? = null,
    @SerializedName("latitud") private val latitude: String? = null,
    @SerializedName("longitud") private val longitude: String? = null,
    @SerializedName("hora") private val time: String? = null
) {
    fun toPointPlace() = PointPlace(
        location = Location(
            latitude = latitude?.toDouble() ?: 0.0,
            longitude = longitude?.toDouble() ?: 0.0
        ),
        description = description.orEmpty(),
        time = time.orEmpty()
    )
}
