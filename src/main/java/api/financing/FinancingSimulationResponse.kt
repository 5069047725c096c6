/*
 * Result of a financing simulation: the simulated amount, which is 0.0 when not supplied.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class FinancingSimulationResponse(
    @SerializedName("montoSimulado") val amountSimulated: Double? = 0.0
)
