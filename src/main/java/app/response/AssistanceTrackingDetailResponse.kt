/*
 * Carries a live assistance-tracking payload with client and procurator positions, addresses,
 * arrival estimate and state. toAssistanceTracking converts it into AssistanceTrackingDetail. Gson
 * fills the nullable fields from the SerializedName keys, and the conversion then substitutes
 * defaults so the model receives no nulls.
 */
package app.response

import app.data.assistance.capitalizeFirstWords
import app.model.AssistanceTrackingDetail
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Location

data class AssistanceTrackingDetailResponse(
    @SerializedName("direccionCliente")
    val clientAddress: String? = null,
    @SerializedName("direccionProcurador")
    val procuratorAddress: String? = null,
    @SerializedName("horaEstimadaLlegada")
    val estimatedTimeArrive: String? = null,
    @SerializedName("latitudCliente")
    val clientLatitude: Double? = null,
    @SerializedName("longitudCliente")
    val clientLongitude: Double? = null,
    @SerializedName("longitudProcurador")
    val procuratorLongitude: Double? = null,
    @SerializedName("latitudProcurador")
    val procuratorLatitude: Double? = null,
    @SerializedName("nombreProcurador")
    val procuratorName: String? = null,
    @SerializedName("estadoProcurador")
    val procuratorState: String? = null,
    @SerializedName("idServicio")
    val serviceId: Int? = null,
    @SerializedName("idEstado")
    val stateId: Int? = null,
    @SerializedName("tipoAsistencia")
    val assistanceTitle: String? = null
) {
    fun toAssistanceTracking(): AssistanceTrackingDetail {
        // Arguments are positional, so their order must match the AssistanceTrackingDetail
        // constructor. Each coordinate falls back to 0.0 on its own, so a payload with only
        // clientLatitude 4.6 yields Location(4.6, 0.0). trimIndent strips shared indentation and
        // blank edge lines, and a missing stateId becomes -1.
        return AssistanceTrackingDetail(
            clientAddress.orEmpty(),
            procuratorAddress.orEmpty(),
            estimatedTimeArrive.orEmpty(),
            Location(clientLatitude ?: 0.0, clientLongitude ?: 0.0),
            Location(procuratorLatitude ?: 0.0, procuratorLongitude ?: 0.0),
            procuratorName?.capitalizeFirstWords().orEmpty(),
            assistanceTitle.orEmpty(),
            procuratorState?.trimIndent().orEmpty(),
            stateId ?: -1
        )
    }
}
