/*
 * Holds one assistance-tracking record as Gson reads it from Spanish-keyed JSON, with every field
 * nullable, and converts it into the AssistanceTracking entity with defaults in place of nulls.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AssistanceTracking
import com.seldetra.seldetra_belrodex.R
import app.ui.icons.InsuranceIconMap

data class AssistanceTrackingResponse(
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("estado") val state: String? = null,
    @SerializedName("idCaso") val caseId: Int? = null,
    @SerializedName("idEstado") val stateId: Int? = null,
    @SerializedName("idProcurador") val procuratorId: Int? = null,
    @SerializedName("idServicio") val serviceId: Int? = null,
    @SerializedName("imagenUrl") val imageUrl: String? = null,
    @SerializedName("placa") val plate: String? = null,
    @SerializedName("colorBase") val baseColor: String? = null,
    @SerializedName("colorLetra") val letterColor: String? = null,
    @SerializedName("nombreIcono") val iconName: String? = null
) {
    /**
     * Missing strings become "" and missing ids 0, and the icon comes from
     * InsuranceIconMap.resolveIcon on the icon name, with ui_kit_vector_health passed as the
     * second argument.
     */
    fun toAssistanceTracking() = AssistanceTracking(
        description ?: "", state ?: "", caseId ?: 0, stateId ?: 0, procuratorId ?: 0,
        serviceId ?: 0, imageUrl ?: "", plate ?: "", baseColor ?: "", letterColor ?: "",
        InsuranceIconMap.resolveIcon(iconName ?: "", R.drawable.ui_kit_vector_health)
    )
}
