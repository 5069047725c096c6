package app.response

import app.model.DocumentSection
import app.model.MatrixDownload
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.DocumentInformation

data class DocumentRefundResponse(
    @SerializedName("idMatriz") val idMatrix: Int,
    @SerializedName("idCobertura") val idCoverage: Int,
    @SerializedName("descripcionCobertura") val descriptionCoverage: String?,
    @SerializedName("idProducto") val idProduct: Int,
    @SerializedName("descripcionProducto") val descriptionProduct: String?,
    @SerializedName("idLugar") val idPlace: Int,
    @SerializedName("descripcionLugar") val descriptionPlace: String?,
    @SerializedName("idTratamiento") val idTreatment: Int,
    @SerializedName("descripcionTratamiento") val descriptionTreatment: String?,
    @SerializedName("descripcionIdMatriz") val descriptionIdMatrix: Int,
    @SerializedName("descripcionMatriz") val descriptionMatrix: String?,
    @SerializedName("ruta") val path: String?,
    @SerializedName("urlDescarga") val urlDownload: String?,
    @SerializedName("titulos") val titlesList: List<TitlesResponse>
) {
    /**
     * Missing title ids become 0, missing descriptions and titles become "" and a missing document
     * list an empty one, so every section has values even when the payload omits them.
     */
    fun toDocumentRefund() = MatrixDownload(idMatrix, idCoverage, descriptionCoverage.orEmpty(), idProduct,
        descriptionProduct.orEmpty(), idPlace, descriptionPlace.orEmpty(), idTreatment, descriptionTreatment.orEmpty(),
        descriptionIdMatrix, descriptionMatrix.orEmpty(), path.orEmpty(), urlDownload.orEmpty(), titlesList.mapTo(mutableListOf()) { item ->
        DocumentSection(item.idTitle ?: 0, item.descriptionTitle ?: "", item.documentsList.orEmpty().map {
            // Name and instructions get a "" fallback; the other document fields pass through as
            // received.
            DocumentInformation(it.idDocumentReceived, it.idDocumentRequire, it.documentName.orEmpty(), it.instructions ?: "",
                it.mandatory, it.requiresAmount)
        })
    })
}
