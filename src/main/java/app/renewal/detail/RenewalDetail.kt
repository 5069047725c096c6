/*
 * Renewal data for one policy: holder, prices, document and dates; only showAffiliateCard can
 * change, and omitting it means passing channel by name.
 */
package app.renewal.detail

data class RenewalDetail(
    val holderName: String,
    val currentPrice: Double,
    val renewalPrice: Double,
    val discountedPrice: Double,
    val plate: String,
    val policyNumber: String,
    val documentType: String,
    val documentNumber: String,
    val startDate: String,
    val endDate: String,
    val productCode: String,
    var showAffiliateCard: Boolean = false,
    val channel: String
)
