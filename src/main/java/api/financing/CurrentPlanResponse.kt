/*
 * Current plan summary: rows of InstallmentSummary plus the summary total amount, which defaults
 * to 0.0.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class CurrentPlanResponse(
    @SerializedName("resumenCuotas") val feeResume: ArrayList<InstallmentSummary>? = arrayListOf(),
    @SerializedName("montoTotalResumen") val amountTotalResume: Double? = 0.0
)
