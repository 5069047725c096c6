/*
 * Holds one document requirement read by Gson: received and required type ids, name, instructions,
 * an Int mandatory flag, and whether an amount must be entered.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DocumentInformationResponse(
    @SerializedName("idTipoDocumentoRecepcionado")
    var idDocumentReceived: Int,
    @SerializedName("idDocumentoRequerido")
    var idDocumentRequire: Int,
    @SerializedName("nombreDocumento")
    var documentName: String?,
    @SerializedName("instruccion")
    var instructions: String?,
    @SerializedName("obligatorio")
    var mandatory: Int,
    @SerializedName("requiereMonto")
    var requiresAmount: Boolean
)
