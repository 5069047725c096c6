/*
 * Carries a document's name, link and show flag from Spanish-keyed JSON, all nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DocumentResponse(
    @SerializedName("nombre") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("mostrar") val show: Boolean? = null
)
