/*
 * Copies a parsed coverage refund item's code, description and summary text unchanged into the
 * CoverageRefund entity.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.CoverageRefund

data class CoverageRefundResponse(
    @SerializedName("codigo")
    private val code: String = "",
    @SerializedName("descricion")
    private val description: String = "",
    @SerializedName("descricionResumen")
    private val review: String = "",
) {
    fun toCoverageRefund(): CoverageRefund =
        CoverageRefund(
            code = code,
            description = description,
            review = review
        )
}
