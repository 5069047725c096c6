/*
 * Reads refund filter options from JSON as three lists of products, periods and statuses, and
 * converts them into one FilterRefund. Each list defaults to empty. toFilterRefund maps every
 * element one to one and keeps the order, so an empty list stays empty in the result.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.FilterRefund
import com.seldetra.entities.Period
import com.seldetra.entities.ProductFilter
import com.seldetra.entities.Status

data class FilterRefundResponse(
    @SerializedName(Keys.Products) val productsFilter: List<ProductFilterResponse> = arrayListOf(),
    @SerializedName(Keys.Periods) val period: List<PeriodRefundResponse> = arrayListOf(),
    @SerializedName(Keys.Statuses) val status: List<StatusRefundResponse> = arrayListOf()
) {
    /**
     * Period codes fall back to 0 and status codes to empty text, and both descriptions fall back
     * to empty text.
     */
    fun toFilterRefund() =
        FilterRefund(
            productsFilter.map {
                // Each nullable product field falls back to 0, 0L or empty text according to its
                // type, and the affiliate list is converted through
                // AffiliateRefundResponse.toAffiliateList.
                ProductFilter(
                    it.typeEntity ?: 0,
                    it.descriptionTypeEntity ?: "",
                    it.codeEntity ?: 0,
                    it.descriptionEntity ?: "",
                    it.productCode ?: "",
                    it.descriptionProduct ?: "",
                    it.codeBasicProduct ?: "",
                    it.descriptionBasicProduct ?: "",
                    it.clientCode ?: 0L,
                    it.clientBusinessName ?: "",
                    it.rucClient ?: "",
                    it.policyNumber ?: "",
                    it.codeLinked ?: 0L,
                    it.statusRegister ?: "",
                    it.instructions ?: "",
                    it.dateStart ?: "",
                    it.dateEnd ?: "",
                    AffiliateRefundResponse.toAffiliateList(it.affiliate)
                )
            },
            period.map { Period(it.code ?: 0, it.description ?: "") },
            status.map { Status(it.code ?: "", it.description ?: "") }
        )

    object Keys {
        const val Products = "productos"
        const val Periods = "periodos"
        const val Statuses = "estados"

    }
}
