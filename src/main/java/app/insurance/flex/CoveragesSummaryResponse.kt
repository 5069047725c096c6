/*
 * Wraps a coverages summary (total and named amounts) and maps it to CoveragesSummary.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.summary.CoveragesSummary
import com.seldetra.entities.vellerex.summary.ListCoverage

class CoveragesSummaryResponse {

    @SerializedName("total")
    var total: String? = ""
    @SerializedName("coberturas")
    var coverages: MutableList<CoverageAmount>? = mutableListOf()

    /**
     * The title comes from the caller, not from the JSON; null total and amounts become empty
     * strings and a null list an empty one.
     */
    fun toCoveragesSummary(title: String) : CoveragesSummary{
        return CoveragesSummary(
            title = title,
            total = total?:"",
            coverageFlex = (coverages?: mutableListOf()).map {
                ListCoverage(
                    name = it.name?:"",
                    amount = it.amount?:""
                )
            }
        )
    }
}
