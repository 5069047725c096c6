/*
 * Gson target for one document type entry, holding its code, description and URL, each null when
 * its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

class DocumentTypeResponse {
    @SerializedName("codigoTipoDocumento")
    var documentTypeCode: String? = null
    @SerializedName("dscripcionTipoDocumento")
    var documentTypeDescription: String? = null
    @SerializedName("url")
    var url: String? = null
}
