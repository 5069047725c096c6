/*
 * Converts a coverage response into an insured person paired with their list of coverages.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Coverage
import com.seldetra.entities.Insured
import com.seldetra.entities.TypeInsurance

data class CoverageResponse(
    @SerializedName("beneficio")
    private var benefitAmount: String? = null,
    @SerializedName("categorias")
    private var categories: List<CoverageCategoryResponse> = emptyList()
) {
    fun toInsuredCoverages(
        insured: Insured,
        insuredType: TypeInsurance
    ): Pair<Insured, List<Coverage>> {
        // Writes into the Insured passed in, so the caller's object changes; a null or empty
        // benefit is shown as "--".
        insured.benefitAmount = if (benefitAmount.isNullOrEmpty()) "--" else benefitAmount!!
        return insured to CoverageCategoryResponse.convert(
            categories,
            insuredType,
            false
        )
    }
}
