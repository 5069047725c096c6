/*
 * Groups a title id and description with its document list, each read by Gson from the annotated
 * key.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TitlesResponse(

        @SerializedName("idTitulo")
        var idTitle: Int? = null,

        @SerializedName("descripcionTitulo")
        var descriptionTitle: String? = null,

        @SerializedName("documentos")
        var documentsList: List<DocumentInformationResponse>? = null
)
