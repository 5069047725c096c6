/*
 * Groups a quote id, product code, contractor, insured list, answers and payment into one Gson
 * body.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * productCode falls back to a fixed code when omitted; answers is List<Any>, so Gson writes each
 * element by its runtime type.
 */
data class DpsRequest(
    @SerializedName("ideCotizacion") val idQuote: String,
    @SerializedName("producto") val productCode: String = "3461",
    @SerializedName("contratante") val contractor: ContractorRequest,
    @SerializedName("asegurados") val insured: List<AmiInsuredRequest>,
    @SerializedName("respuestas") val answers: List<Any>,
    @SerializedName("pago") val detailPayment: AmiPaymentRequest
)
