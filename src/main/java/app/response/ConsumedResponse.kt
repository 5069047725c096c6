package app.response

import app.model.PlanDetails
import com.google.gson.annotations.SerializedName

data class ConsumedResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("placa")
    val plateNumber: String? = null,

    @SerializedName("plankilometros")
    val planKm: Int? = null,

    @SerializedName("planKilometrosTitulo")
    val planKmLabel: String? = null,

    @SerializedName("fechaInicioVigencia")
    val startDate: String? = null,

    @SerializedName("fechaFinVigencia")
    val endDate: String? = null,

    @SerializedName("distancia")
    val distance: ConsumptionLimitResponse? = null
) {
    /**
     * Each missing value maps to a neutral default: an empty string, 0 or 0.0. A null distance
     * zeroes all four consumption figures and empties unity.
     */
    fun toDomain(): PlanDetails {
        // The consumption figures go into fields with other names: maxLimit goes to premium,
        // currentConsumption to discount, remaining to tax and consumptionPercentage to total.
        return PlanDetails(
            id = id.orEmpty(),
            plateNumber = plateNumber.orEmpty(),
            number = planKm ?: 0,
            planLabel = planKmLabel.orEmpty(),
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            premium = distance?.maxLimit ?: 0.0,
            discount = distance?.currentConsumption ?: 0.0,
            tax = distance?.remaining ?: 0.0,
            unity = distance?.unit.orEmpty(),
            total = distance?.consumptionPercentage ?: 0.0
        )
    }
}
