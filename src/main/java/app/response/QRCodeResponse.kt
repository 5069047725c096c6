package app.response

import app.model.QRCode
import com.google.gson.annotations.SerializedName

data class QRCodeResponse(
    @SerializedName("titulo")
    val title: String?,

    @SerializedName("descripcion")
    val description: String?,

    @SerializedName("vehiculos")
    val vehicles: List<QRVehicleResponse>

) {
    /**
     * A null title or description becomes an empty string, and vehicles are mapped to codes in their
     * original order.
     */
    fun toDomain(): QRCode {
        return QRCode(
            title = title.orEmpty(),
            description = description.orEmpty(),
            codes = vehicles.map { it.toQRResponse() },
        )
    }
}
