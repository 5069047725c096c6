/*
 * Reads a coverage category and its nested subcategories from JSON, accepting either of two key
 * names for code and description. Each node becomes a Coverage whose children are converted the
 * same way. convert is the entry point, and the caller's subemi flag governs only the top level.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Coverage
import com.seldetra.entities.TypeInsurance

data class CoverageCategoryResponse (
    @SerializedName(value = "codigo", alternate = ["idCobertura"])
    val code: String?,

    @SerializedName(value = "descripcion", alternate = ["nombreCobertura"])
    val description: String?,

    @SerializedName("monto")
    val amount: String?,

    @SerializedName("coberturas")
    val coverage: List<CoverageCategoryResponse>?,


    @SerializedName("isInfo")
    val isInfo: Boolean?

) {
    companion object {
        /**
         * Builds the tree recursively, so each category keeps its children in coverages.
         * Every nested level is converted with subemi set to true.
         */
        fun convert(responses: List<CoverageCategoryResponse>, insuredType: TypeInsurance, subemi: Boolean): List<Coverage> {
            val listCoverageCategory: MutableList<Coverage> = mutableListOf()

            responses.forEach { responseCategory ->
                val listSubCoverageCategory =
                    if (!responseCategory.coverage.isNullOrEmpty())
                        // Children are always marked as nested, so under HEALTH every level below
                        // the top gets the bullet prefix.
                        convert(responseCategory.coverage, insuredType, true)
                    else
                        mutableListOf()

                // Expects the value and then the symbol. For example, "150.00 USD" gives price
                // "150.00" and currency "USD", while a single token leaves both empty.
                val amountSplit = responseCategory.amount?.split(" ")

                // Splitting on a single space means "150.00  USD" yields an empty middle token, so
                // currency comes out empty while price is "150.00". fullPrice keeps the trimmed
                // original string.
                listCoverageCategory.add(
                    Coverage(
                        code = responseCategory.code.orEmpty(),
                        coverages = listSubCoverageCategory,
                        currency = amountSplit?.getOrNull(1).orEmpty(),
                        price = if (amountSplit != null && amountSplit.size > 1) amountSplit[0] else "",
                        name = if (subemi && insuredType == TypeInsurance.HEALTH) {
                            "•" + " ".repeat(1) + responseCategory.description.orEmpty()
                        } else {
                            // Outside HEALTH, or at a top level called with subemi false, the
                            // description is used unchanged.
                            responseCategory.description.orEmpty()
                        },
                        fullPrice = responseCategory.amount?.trim().orEmpty(),
                        active = responseCategory.isInfo ?: false
                    )
                )
            }
            return listCoverageCategory
        }
    }
}
