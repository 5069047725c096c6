/*
 * Bounds on how many installments can be financed, plus a default amount.
 */
package api.financing

import com.google.gson.annotations.SerializedName

class InstallmentRange(
    @SerializedName("numeroCuotaMinima") val minInstallments: Int? = 0,
    @SerializedName("numeroCuotaMaxima") val maxInstallments: Int? = minInstallments,
    @SerializedName("montoPorDefecto") val defaultAmount: Double? = 0.0
)
