/*
 * Holds an assistance registration body for Gson; each private field is written under the key in
 * its @SerializedName, so renaming a property keeps the JSON the same, but editing an annotation
 * changes what the server receives.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * horaSiniestro, fechaSiniestro and descripcionSuceso may be null; with Gson's default settings a
 * null field is left out of the JSON rather than sent as null.
 */
data class AssistanceRegisterRequest(
    @SerializedName("placa")
    private var plate: String,
    @SerializedName("longitud")
    private var longitude: Double,
    @SerializedName("latitud")
    private var latitude: Double,
    @SerializedName("botonPanico")
    private var panicButton: Boolean,
    @SerializedName("telefono")
    private var phone: String,
    @SerializedName("idServicio")
    private var serviceId: String,
    @SerializedName("tipo")
    private var type: String,
    @SerializedName("direccion")
    private var address: String,
    @SerializedName("facilAcceso")
    private var easyAccess: String,
    @SerializedName("involucrados")
    private var involved: List<String>,
    @SerializedName("horaSiniestro")
    private var sinisterHour: String?,
    @SerializedName("fechaSiniestro")
    private var sinisterDate: String?,
    @SerializedName("descripcionSuceso")
    private var eventDescription: String?,
    @SerializedName("imagenes")
    private var images: List<String>
)
