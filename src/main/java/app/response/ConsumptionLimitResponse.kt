/*
 * Carries consumption-limit figures as nullable Doubles plus a unit string. Every field defaults
 * to null, and no conversion to a domain model is defined here.
 */
package app.response

import com.google.gson.annotations.SerializedName

class ConsumptionLimitResponse(
    @SerializedName("topeMaximo") var maxLimit: Double? = null,
    @SerializedName("consumoActual") var currentConsumption: Double? = null,
    @SerializedName("queda") var remaining: Double? = null,
    @SerializedName("unidad") var unit: String? = null,
    @SerializedName("consumoPorcentaje") var consumptionPercentage: Double? = null
)
