/*
 * Maps a Gson location payload to LastLocation, with nulls replaced by zero or empty text.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.LastLocation

data class LastLocationResponse(
    @SerializedName("longitud") var longitud: Float? = null,
    @SerializedName("latitud") var latitud: Float? = null,
    @SerializedName("fecha") var fecha: String? = null,
    @SerializedName("direccion") var direccion: String? = null
) {
    /**
     * Latitude is passed first here, the reverse of the declared field order.
     */
    fun toLastLocation() = LastLocation(this.latitud ?: 0f, this.longitud ?: 0f, this.fecha ?: "", this.direccion ?: "")
}
