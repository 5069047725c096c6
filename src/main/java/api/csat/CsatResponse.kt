/*
 * Turns the satisfaction-survey banner payload into a CsatBanner and fills every absent value.
 * Booleans become false, text becomes empty, scale becomes 0 and lists become empty mutable lists.
 * Each nested CsatRequest becomes one CsatCharacteristic.
 */
package api.csat

import app.model.CsatBanner
import app.model.CsatCharacteristic
import com.google.gson.annotations.SerializedName

data class CsatResponse(
    @SerializedName("mostrarBanner") val showBanner: Boolean? = false,
    @SerializedName("pregunta") val question: String? = "",
    @SerializedName("comentario") val message: String? = "",
    @SerializedName("identificador") val identifier: String? = "",
    @SerializedName("caracteristicas") var characterist: List<CsatRequest>? = null
) {
    fun toDomainModel(): CsatBanner {
        val showBanner = this.showBanner ?: false
        val question = this.question.orEmpty()
        val message = this.message.orEmpty()
        val identifier = this.identifier.orEmpty()
        // For example, an entry with title "Speed", no scale and no options becomes
        // CsatCharacteristic("Speed", 0, empty list).
        val characteristics = characterist?.map {
            // toMutableList creates a new list, so changes made through the banner do not reach
            // the parsed response.
            CsatCharacteristic(title = it.title.orEmpty(), scale = it.scale ?: 0, characteristics = it.characterist?.toMutableList() ?: arrayListOf())
        }?.toMutableList() ?: arrayListOf()
        return CsatBanner(
            showBanner = showBanner,
            question = question,
            message = message,
            identifier = identifier,
            characteristics = characteristics
        )
    }
}
