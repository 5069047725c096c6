/*
 * One row of a plan summary: a count, its label text and the amount.
 */
package api.financing

import com.google.gson.annotations.SerializedName

class InstallmentSummary(
    @SerializedName("cantidad") val quantity: Int? = 0,
    @SerializedName("texto") val text: String? = "",
    @SerializedName("monto") val amount: Double? = 0.0
)
