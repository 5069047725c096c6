/*
 * Maps a JSON assistance summary onto the AssistanceSummary entity. It turns each absent or null
 * text field into an empty string, so the entity never receives null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AssistanceSummary

data class AssistanceSummaryResponse(
    @SerializedName("tipoAsistencia")
    val assistanceType: String? = null,
    @SerializedName("procurador")
    val procuratorName: String? = null,
    @SerializedName("direccion")
    val address: String? = null
) {
    fun toAssistanceSummary(): AssistanceSummary {
        return AssistanceSummary(
            assistanceType = assistanceType.orEmpty(),
            procuratorName = procuratorName.orEmpty(),
            address = address.orEmpty()
        )
    }
}
