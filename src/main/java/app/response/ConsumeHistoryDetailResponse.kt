/*
 * Converts a detail payload for one consumption-history entry into the ConsumeHistoryDetail domain
 * model, turning each null field into an empty value. The start and end addresses are picked from
 * the address list by fixed titles.
 */
package app.response

import app.model.ConsumeHistoryDetail
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ConsumeHistoryDetailResponse(
    @SerializedName("fecha") val date: String? = null,
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("imagenUrl") val imageUrl: String? = null,
    @SerializedName("ruta") val mapPoints: List<PointPlaceResponse>? = mutableListOf(),
    @SerializedName("direcciones") val address: List<ConsumedAddressResponse>? = mutableListOf()
) {

    fun toDomain(): ConsumeHistoryDetail {
        // The date is expected as yyyy-MM-dd. A null date becomes the current time, while text
        // that does not parse makes sdf.parse throw ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))
        // Both lookups scan the same list for an exact title. A missing title gives an empty
        // ConsumedAddress, never null.
        val startPoint = ConsumedAddressResponse.collectAddress(
            this.address ?: mutableListOf(),
            "INICIO DE VIAJE"
        )
        val endPoint = ConsumedAddressResponse.collectAddress(
            this.address ?: mutableListOf(),
            "FIN DE VIAJE"
        )
        return ConsumeHistoryDetail(
            date = this.date?.let { sdf.parse(it) } ?: Calendar.getInstance().time,
            description = this.description ?: "",
            imageUrl = this.imageUrl ?: "",
            mapPoints = this.mapPoints?.map { it.toPointPlace() } ?: emptyList(),
            startRoute = startPoint,
            endRoute = endPoint
        )
    }
}
