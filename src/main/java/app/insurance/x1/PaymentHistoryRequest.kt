/*
 * Gson body with customer contact data and a payment method; "listadoCuotas" holds
 * PaymentQuoteRequest items, serialized as a JSON array of objects in list order.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

data class PaymentHistoryRequest(
    @SerializedName("nombreCompleto") private val fullName: String,
    @SerializedName("numeroTelefono") private val phoneNumber: String,
    @SerializedName("direccionCompleta") private val fullAddress: String,
    @SerializedName("medioPago") private val paymentMethodCode: String,
    @SerializedName("listadoCuotas") private val quotes: List<PaymentQuoteRequest>
)
