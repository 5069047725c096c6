/*
 * Reads one budget step of a sinister from JSON and converts it into a SinisterBudged. The step
 * number, title, description and state it uses are not declared here; they come from StepResponse.
 * The caller supplies the sinister code and plate number, which become the first two Budget
 * arguments. Only currency, total repair days and the two deductible totals come from this
 * response into Budget, and every other Budget string and list is empty. The nested texts object
 * converts into the step's SinisterInfo.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Budget
import com.seldetra.entities.sinister.SinisterBudged
import com.seldetra.entities.sinister.SinisterInfo
import com.seldetra.entities.sinister.SinisterState

class SinisterBudgetResponse: StepResponse() {
    @SerializedName(Keys.Extension) private val extension: Int? = null
    @SerializedName(Keys.DeductiblePercentage) private val deductiblePercentage: Int? = null
    @SerializedName(Keys.MinDeductibleAmount) private val minDeductibleAmount: Double? = null
    @SerializedName(Keys.Currency) private val currency: String? = null
    @SerializedName(Keys.Deductible) private val deductible: Double? = null
    @SerializedName(Keys.IGVDeductible) private val igvDeductible: String? = null
    @SerializedName(Keys.TotalDeductible) private val totalDeductible: String? = null
    @SerializedName(Keys.TotalRepairDays) private val totalRepairDays: String? = null
    @SerializedName(Keys.CustomerApprovalDate) private val customerApprovalDate: String? = null
    @SerializedName(Keys.ExtensionApprovalDate) private val extensionApprovalDate: String? = null
    @SerializedName(Keys.TotalLoss) private val totalLoss: Double? = null
    @SerializedName(Keys.Action) private val action: String? = null
    @SerializedName(Keys.Texts) private val texts: SinisterResponse? = null

    /**
     * A null state is compared as empty text and matched exactly against each SinisterState label.
     * When no label matches, the state falls back to FINALIZED. A missing step number becomes 0,
     * and a missing title or description becomes empty text.
     */
    fun toSinisterBudged(sinisterCode: String, plateNumber: String): SinisterBudged {
        // Missing totals get numeric text rather than empty text: repair days become 0, the IGV
        // deductible 0.0 and the total deductible 0.00. Missing currency, dates and action become
        // empty, and a null texts object yields a default SinisterInfo.
        return SinisterBudged(
            stepNumber ?: 0,
            title ?: "",
            description ?: "",
            SinisterState.values().firstOrNull { it.label == (state ?: "") } ?: SinisterState.FINALIZED,
            Budget(
                sinisterCode,
                plateNumber,
                "",
                totalRepairDays ?: "0",
                "",
                arrayListOf(),
                "",
                currency ?: "",
                "",
                "",
                "",
                "",
                "",
                "",
                igvDeductible ?: "0.0",
                "",
                "",
                totalDeductible ?: "0.00",
                "",
                "",
                "",
                "",
                ""
            ),
            customerApprovalDate ?: "",
            extensionApprovalDate ?: "",
            action ?: "",
            texts?.toSinisterInfo() ?: SinisterInfo()
        )
    }

    /**
     * These are the JSON field names Gson reads for the private properties above, so renaming a
     * constant changes which field fills that property.
     */
    object Keys {
        const val Extension = "ampliacion"
        const val DeductiblePercentage = "porcentajeDeducible"
        const val MinDeductibleAmount = "montoMinDeducible"
        const val Currency = "moneda"
        const val Deductible = "deducible"
        const val IGVDeductible = "igvDeducible"
        const val TotalDeductible = "totalDeducible"
        const val TotalRepairDays = "totalDiasReparacion"
        const val CustomerApprovalDate = "fechaAprobacionCliente"
        const val ExtensionApprovalDate = "fechaAprobacionAmpliacion"
        const val TotalLoss = "perdidaTotal"
        const val Action = "accion"
        const val Texts = "textos"
    }
}
