/*
 * Gson-mapped observed photo with its reasons and an optional nested guided instruction. toPhoto
 * converts it into an InspectionObservedPhoto entity, and InspectionObservedResponse maps each
 * item of its photo list through toPhoto.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.inspection.InspectionGuide
import com.seldetra.entities.inspection.InspectionObservedPhoto

// Foto Observada DTO
data class InspectionObservedPhotosResponse (
    // Tipo
    @SerializedName("tipo")
    var type: String? = null,
    // Descripción
    @SerializedName("descripcion")
    var description: String? = null,
    // URL imagen
    @SerializedName("imageUrl")
    var image: String? = null,
    // Razones de observación
    @SerializedName("motivos")
    var reasons: List<String>? = null,
    // Título de link
    @SerializedName("enlace")
    var linkTitle: String? = null,
    // Instrucción guiada
    @SerializedName("instruccion")
    var guide: InspectionObservedGuideResponse? = null

){

    /**
     * Never passes nulls on: missing text becomes empty and missing reasons become an empty list.
     */
    fun toPhoto(): InspectionObservedPhoto {

        // Without a nested guide, a default InspectionGuide is used and toGuide is not called.
        return InspectionObservedPhoto(
            type ?: "",
            description ?: "",
            image ?: "",
            reasons ?: ArrayList(),
            guide?.toGuide() ?: InspectionGuide(),
            ""
        )

    }
}
