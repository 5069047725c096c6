/*
 * Converts a Gson-parsed coverage summary into SummaryCoverageFlex, passing description and total
 * through with empty-string defaults. The included and additional sections are each converted by
 * CoveragesSummaryResponse.toCoveragesSummary, which is given a fixed heading string.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex

class CoverageSummaryRequest {
    @SerializedName("descripcion")
    private var description: String? = null

    @SerializedName("total")
    private var total: String? = null

    @SerializedName("coberturasIncluidos")
    private var includedCoverages: CoveragesSummaryResponse? = null

    @SerializedName("coberturasAdicionales")
    private var additionalCoverages: CoveragesSummaryResponse? = null

    /**
     * Arguments are positional: included section first, additional second, so swapping them would
     * put each section in the other's slot.
     */
    fun toSummaryCoverageFlex(): SummaryCoverageFlex {
        return SummaryCoverageFlex(
            this.description.orEmpty(),
            this.total.orEmpty(),
            // a missing section becomes an empty, untitled summary
            this.includedCoverages?.toCoveragesSummary(
                "Coberturas Incluidas"
            ) ?: CoveragesSummaryResponse().toCoveragesSummary(""),
            this.additionalCoverages?.toCoveragesSummary(
                "Coberturas Adicionales"
            ) ?: CoveragesSummaryResponse().toCoveragesSummary(""),
        )
    }
}
