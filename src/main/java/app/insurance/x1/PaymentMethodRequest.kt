/*
 * Gson body with an external code and two nullable fields that default Gson omits from the JSON
 * when they are null.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

data class PaymentMethodRequest (
    @SerializedName("codigoExterno") private val externalCode: String,
    @SerializedName("cantidadMedioPagos") private val sizeListPaymentMethod: Int?,
    @SerializedName("seAgregoMedioPago") private val addedPaymentMethod: Boolean?,
)
