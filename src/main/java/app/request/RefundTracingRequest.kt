/*
 * Builds a paged refund tracing request from a ProductRefundRecord through create. create maps the
 * record's enabled flag, timestamp and status code into a FilterTracingRequest and adds an
 * optional product filter and an optional affiliate filter. The externalCode, page and sorting
 * arguments pass straight into the request.
 */
package app.request

import app.refund.ProductRefundRecord
import com.google.gson.annotations.SerializedName

data class RefundTracingRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String,

    @SerializedName("pagina")
    private val page: Int,

    @SerializedName("orden")
    private val sorting: Int,

    @SerializedName("filtros")
    private val filters: FilterTracingRequest
){
    companion object{
        /**
         * Call this instead of the constructor so that the filters come from the record. The
         * parameter is named filers.
         */
        fun create(externalCode: String, page: Int,
            sorting: Int, filers: ProductRefundRecord): RefundTracingRequest{
            val byDefault = filers.enabled
            val period = filers.timestamp
            val status = filers.statusCode
            // The product filter stays null when no product is selected. Its codeAffiliate is
            // filled from the product's timestamp.
            val productTracing = filers.productRefund?.let {
                ProductFilterRequest(
                    codeProduct = it.productCode,
                    typeEntityHealth = it.typeEntityCode,
                    codeEntityHealth = it.entityCode,
                    ruc = it.rucClient,
                    codeClient = it.clientId,
                    codeAffiliate = it.timestamp
                )
            }
            // With no affiliate the insured filter is null. Otherwise idNumber becomes
            // codeAffiliate and relationId is sent as text through toString.
            val affiliateTracing = filers.affiliate?.let {
                AffiliateFilterRequest(codeAffiliate = it.idNumber,
                codeRelation = it.relationId.toString())
            }

            // The period filter gets the record's timestamp, and byDefault gets its enabled flag.
            return RefundTracingRequest(externalCode = externalCode, page = page, sorting = sorting,
            filters = FilterTracingRequest(
                byDefault = byDefault,
                period = period,
                status = status,
                product = productTracing,
                insured = affiliateTracing
            ))
        }
    }
}
