package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.AssistanceReportSummary

data class AssistanceResponse(
    @SerializedName("tipoAsistencia") var assistanceType: String? = null,
    @SerializedName("direccionDestino") var address: String? = null,
    @SerializedName("telefono") var phone: String? = null
) {
    /**
     * Fields are copied as they are, so nulls pass through to the summary.
     */
    fun toSummary(): AssistanceReportSummary {
        return AssistanceReportSummary(
            type = assistanceType,
            address = address,
            phone = phone
        )
    }
}
