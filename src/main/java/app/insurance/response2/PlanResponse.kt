package app.insurance.response2

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ami.Plan

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

data class PlanResponse(
    @SerializedName("idePlan")
    private val id: Int,

    @SerializedName("nroPlan")
    private val number: Int,

    @SerializedName("descPlan")
    private val description: String?,

    @SerializedName("ideProd")
    private val productId: Int,

    @SerializedName("mtoCuota")
    private val monthlyPrice: Double,

    @SerializedName("montoPrima")
    private val yearlyPrice: Double,

    @SerializedName("fecIniVig")
    private val startDate: String?,

    @SerializedName("dscPlanApp")
    private val planIdApp: String?
) {

    /**
     * Only id, both prices, the start date and planIdApp reach Plan. Number, description and
     * productId are not mapped.
     */
    fun toPlan(): Plan {
        // The start date must be written as year-month-day with hyphens. The current date stands
        // in when the date is missing or cannot be parsed.
        val parser = SimpleDateFormat("yyyy-MM-dd")
        val date = startDate?.let { parser.parse(it, ParsePosition(0)) }

        return Plan(
            id = id,
            monthlyPrice = monthlyPrice,
            yearlyPrice = yearlyPrice,
            startDate = date ?: Date(),
            planIdApp = planIdApp.orEmpty()
        )
    }
}
