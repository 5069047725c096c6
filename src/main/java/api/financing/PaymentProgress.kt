/*
 * How much of a plan has been paid and how much remains.
 */
package api.financing

import com.google.gson.annotations.SerializedName

class PaymentProgress(
    @SerializedName("montoPagado") val paidAmount: Double? = 0.0,
    @SerializedName("restantePorPagar") val remainingAmount: Double? = paidAmount
)
