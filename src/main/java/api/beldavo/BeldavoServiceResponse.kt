/*
 * Maps one service entry of the beldavo JSON response, whose Spanish keys are all optional, to a
 * BeldavoBenefit with no nullable values. Missing strings become empty and a missing isNewOption
 * becomes false.
 */
package api.beldavo

import app.beldavo.BeldavoBenefit
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.beldavo.BeldavoBenefitType

data class BeldavoServiceResponse(
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("nuevaOpcion") val isNewOption: Boolean? = null,
    @SerializedName("opcion") val actionLabel: String? = null,
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("nombreImagen") val imageName: String? = null,
    @SerializedName("urlOpcion") val serviceUrl: String? = null
) {
    fun toDomainModel() = BeldavoBenefit(
        description = description.orEmpty(),
        isNewOption = isNewOption ?: false,
        actionLabel = actionLabel.orEmpty(),
        title = title.orEmpty(),
        type = when (imageName) {
            "chat" -> BeldavoBenefitType.CHAT
            else -> BeldavoBenefitType.VIDEO_MEETING
        },
        serviceUrl = serviceUrl.orEmpty()
    )
}
