/*
 * Describes one quota entry that ReferencePayRequest sends as an item of its "pagoMultiple" list.
 */
package app.requests.payment

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, not null, so Gson still writes unset fields as "" rather than
 * omitting them.
 */
data class QuotaRequest(
    @SerializedName("documentoPago") var payDocument: String? = "",
    @SerializedName("codigoProducto") var productCode: String? = "",
    @SerializedName("nroPoliza") var policyNumber: String? = "",
    @SerializedName("producto") var product: String? = "",
    @SerializedName("monto") var amount: String? = "",
    @SerializedName("nombreProducto") var productName: String? = "",
    @SerializedName("estadoCuota") var stateQuota : String? = "",
)
