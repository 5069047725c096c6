package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AssistanceReportSummary

data class AssistanceResponse(
    @SerializedName("tipoAsistencia") var assistanceType: String? = null,
    @SerializedName("direccionDestino") var address: String? = null,
    @SerializedName("telefono") var phone: String? = null
) {
    /**
     * Fields are copied as they are; a null one becomes the empty string.
     */
    fun toSummary(): AssistanceReportSummary {
        return AssistanceReportSummary(
            assistanceType = assistanceType.orEmpty(),
            targetAddress = address.orEmpty(),
            phone = phone.orEmpty()
        )
    }
}
