/*
 * Holds a driver-replacement request body for Gson, carrying origin and destination coordinates,
 * pickup date and hour, contact details, documents and policy fields, each written under its
 * @SerializedName key.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each key is always present in the JSON; date and hour are plain
 * strings, so whatever format the caller passes is sent unchanged, and documents becomes a JSON
 * array of strings.
 */
data class AssistanceReplaceDriverRequest(
    @SerializedName("direccion")
    private var addressOrigin: String,
    @SerializedName("longitud")
    private var longitudeOrigin: Double,
    @SerializedName("latitud")
    private var latitudeOrigin: Double,
    @SerializedName("direccionDestino")
    private var addressDestination: String,
    @SerializedName("longitudDestino")
    private var longitudeDestination: Double,
    @SerializedName("latitudDestino")
    private var latitudeDestination: Double,
    @SerializedName("fechaRecojo")
    private var date: String,
    @SerializedName("horaRecojo")
    private var hour: String,
    @SerializedName("placa")
    private var plate: String,
    @SerializedName("telefono")
    private var contactPhone: String,
    @SerializedName("nombreContacto")
    private var contactName: String,
    @SerializedName("correoContacto")
    private var contactEmail: String,
    @SerializedName("correoUsuario")
    private var userEmail: String,
    @SerializedName("documentos")
    private var documents: List<String>,
    @SerializedName("numeroPoliza")
    private var numberPolicy: String,
    @SerializedName("codigoProducto")
    private var productCode: String,
    @SerializedName("fechaCobertura")
    private var coverageDate: String,
    @SerializedName("titular")
    private var headline: String
)
