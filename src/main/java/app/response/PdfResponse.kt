/*
 * Holds a base64 file with its name and type, and gives back a file name or a DownloadedDocument.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.DownloadedDocument

data class PdfResponse(
    @SerializedName("base64") val base64: String? = null,
    @SerializedName("nombre") val name: String? = null,
    @SerializedName("tipo") val type: String? = null
) {
    /**
     * When both are null the result is "account_state.pdf", and the method below uses the same
     * defaults.
     */
    fun getFileName() = "${name ?: "account_state"}.${type ?: "pdf"}"

    fun toDownloadedDocument() = DownloadedDocument(base64 ?: "", name ?: "account_state", type ?: "pdf", "")
}
