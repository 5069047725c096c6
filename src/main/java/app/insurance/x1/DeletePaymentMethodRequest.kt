/*
 * Gson body with one Int, "numeroPagoFacil", serialized as a JSON number.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodRequest(
    @SerializedName("numeroPagoFacil") private val easyPayNumber: Int,
)
