/*
 * Holds one page of refund tracking results from a paginated response and turns it into a Tracing,
 * converting each refund entry with the overall total.
 */
package app.response

import app.model.Tracing
import com.google.gson.annotations.SerializedName

data class TracingResponse(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("porPagina")
    var perPage: Int = 0,
    @SerializedName("paginaActual")
    var currentPage: Int = 0,
    @SerializedName("ultimaPagina")
    var lastPage: Int = 0,
    @SerializedName("reembolsos")
    var refunds: List<RefundTracingIResponse>? = null,
) {
    /**
     * Throws NullPointerException if refunds is null, while an empty list gives an empty
     * refundsTracingList.
     */
    fun toTracingResult() =

        Tracing(
            total = total,
            perPage = perPage,
            currentPage = currentPage,
            lastPage = lastPage,
            refundsTracingList = refunds!!.map { it.toRefundTracing(total) }
        )
}
