/*
 * Describes one received document for a refund: its type, currency, series and number, issue date,
 * rucProvider, amount and attached file details, each under a Gson key.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Only idDocument is private, so the other fields stay readable from Kotlin. rucProvider is the
 * one non-nullable value, and amount travels as a string rather than a number.
 */
data class RefundDocumentRequest(
    @SerializedName("idDocumento") private val idDocument: Int?,
    @SerializedName("idTipoDocumentoRecepcionado") val idTypeDocumentReceived: String?,
    @SerializedName("descripcionTipoDocumento") val descriptionTypeDocument: String?,
    @SerializedName("codigoMoneda") val codeCurrency: String?,
    @SerializedName("serieDocumento") val serieDocument: String?,
    @SerializedName("numeroDocumento") val numberDocument: String?,
    @SerializedName("fechaEmision") val dateIssue: String?,
    @SerializedName("rucProveedor") val rucProvider: String,
    @SerializedName("id") val id: String?,
    @SerializedName("importe") val amount: String?,
    @SerializedName("tipoArchivo") val fileType: String?,
    @SerializedName("nombreArchivo") val fileName: String?,
    @SerializedName("descripcion") val description: String?,
)
