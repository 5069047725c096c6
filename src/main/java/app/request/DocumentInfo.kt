/*
 * Gson-mapped document type and number, both nullable and defaulting to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

class DocumentInfo(
    @SerializedName("tipoDocumento")
    private var documentType: String? = null,

    @SerializedName("numeroDocumento")
    private var documentNumber: String? = null
)
