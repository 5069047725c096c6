/*
 * Holds a repair workshop's listing as Gson reads it: code and branch, description, type, address
 * and coordinates, distance, star rating, years, opening schedules and contact.
 */
package app.response

import app.clinic.response.ContactResponse
import app.clinic.response.ScheduleResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null even where a default such as 0 or an
 * empty list is given. All properties except establishment are var and can be changed after
 * parsing.
 */
data class WorkshopResponse(
    @SerializedName("codido")
    var code: String? = null,
    @SerializedName("codigoSede")
    var establishmentCode: String? = null,
    @SerializedName("descripcionSede")
    val establishment: String? = null,
    @SerializedName("descripcion")
    var description: String? = null,
    @SerializedName("codigoTipoTaller")
    var typeCode: Int? = 0,
    @SerializedName("tipoTaller")
    var type: String? = null,
    @SerializedName("direccion")
    var address: String? = null,
    @SerializedName("latitud")
    var latitude: Double? = null,
    @SerializedName("longitud")
    var longitude: Double? = null,
    @SerializedName("distanciaKm")
    var distance: Double? = null,
    @SerializedName("stars")
    var start: Float? = 0f,
    @SerializedName("aniosSeldetra")
    var years: String? = "",
    @SerializedName("horarios")
    var schedules: List<ScheduleResponse>? = mutableListOf(),
    @SerializedName("contacto")
    var contacts: ContactResponse? = null
)
