package app.response

import app.model.StepItem
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact case, so the three photo keys starting with a capital F bind only
 * when the JSON uses that spelling.
 */
data class StepItemResponse (

    @SerializedName("id")
    val id: String?,

    @SerializedName("descripcion")
    val description: String?,

    @SerializedName("imagenUrl")
    val imageUrl: String?,

    @SerializedName("nombre")
    val name:String?,

    @SerializedName("FotoNombre")
    val photoName:String?,

    @SerializedName("FotoDescripcion")
    val photoDescription:String?,

    @SerializedName("FotoGuia")
    val guidePhoto:String?,

    @SerializedName("tituloTutorial")
    val tutorialTitle:String?,

    @SerializedName("descripcionTutorial")
    val tutorialDescription:String?,

    @SerializedName("imagenTutorialUrl")
    val tutorialImageUrl:String?,

    ) {
    /**
     * A null value becomes the empty string. The arguments are positional, so their order
     * must match StepItem's constructor.
     */
    fun toDomain(): StepItem {
        return StepItem(
            id.orEmpty(), description.orEmpty(), imageUrl.orEmpty(), name.orEmpty(), photoName.orEmpty(), photoDescription.orEmpty(),
            guidePhoto.orEmpty(), tutorialTitle.orEmpty(), tutorialDescription.orEmpty(), tutorialImageUrl.orEmpty()
        )
    }
}
