/*
 * Gson-mapped guided-photo instruction that toGuide turns into an InspectionGuide entity,
 * replacing every null text field with an empty string. The order string picks both a drawable
 * resource and a short Spanish label for orders 1 to 7, and orders 1 to 3 share the same mark
 * drawable. InspectionObservedPhotosResponse reaches this class by calling toGuide on its nested
 * guide.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.inspection.InspectionGuide
import com.seldetra.seldetra_belrodex.R

// Instrucción guiada DTO
data class InspectionObservedGuideResponse (
    // Orden
    @SerializedName("orden")
    var order: String? = null,
    // Título
    @SerializedName("titulo")
    var title: String? = null,
    // Instrucción
    @SerializedName("instruccion")
    var instruction: String? = null,
    // Instrucción en camara
    @SerializedName("instructionEnCameraActivada")
    var cameraInstruction: String? = null,
    // Descripción
    @SerializedName("descripcion")
    var cameraDescription: String? = null,
    // URL Imagen
    @SerializedName("imagenUrl")
    var image: String? = null

    ){

    // DTO -> Entity
    fun toGuide(): InspectionGuide {

        // A null order becomes "", which matches no branch, so the drawable is 0 and the label is
        // empty. For example, order "5" gives guide_lateral and "Lateral I", and order "9" gives 0
        // and "".
        return InspectionGuide(
            order ?: "",
            title ?: "",
            instruction ?: "",
            image ?: "",
            instruction ?: "" ,
            cameraInstruction ?: "",
            when (order ?: "")
            {

                "1" -> R.drawable.guide_mark
                "2" -> R.drawable.guide_mark
                "3" -> R.drawable.guide_mark
                "4" -> R.drawable.guide_front
                "5" -> R.drawable.guide_lateral
                "6" -> R.drawable.guide_lateral_right
                "7" -> R.drawable.guide_back

                else -> 0
            },
            when (order ?: "") {
                "1" -> "Tarjeta"
                "2" -> "Tablero"
                "3" -> "Serie"
                "4" -> "Frontal"
                "5" -> "Lateral I"
                "6" -> "Lateral D"
                "7" -> "Posterior"
                else -> ""
            })

    }
}
