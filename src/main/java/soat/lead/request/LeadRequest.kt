/*
 * Lead payload that pairs a customer's document identity and insurance group with a nested
 * DataLead object.
 */
package soat.lead.request

import com.google.gson.annotations.SerializedName

data class LeadRequest(
    @SerializedName("numeroDocumento") private val documentNumber: String,
    @SerializedName("tipoDocumento") private val documentType: String,
    @SerializedName("grupo") private val typeInsurance: String,
    @SerializedName("data") private val data: DataLead
)
