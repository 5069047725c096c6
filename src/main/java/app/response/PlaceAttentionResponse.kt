package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PlaceAttention

data class PlaceAttentionResponse(
    @SerializedName(Keys.Code) val code: String?,
    @SerializedName(Keys.Description) val name: String?
) {
    /**
     * Code and name pass through; a null one becomes the empty string.
     */
    fun toPlaceAttention() = PlaceAttention(code.orEmpty(), name.orEmpty())

    object Keys {
        const val Code = "codigo"
        const val Description = "descripcion"
    }
}
