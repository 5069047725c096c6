/*
 * Holds the refund tracing filters that Gson serializes under the annotated keys. The product and
 * insured filters may be null, and RefundTracingRequest.create fills them in.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class FilterTracingRequest(
    @SerializedName("porDefecto")
    private val byDefault: Boolean,

    @SerializedName("periodo")
    private val period: Long,

    @SerializedName("estadoReembolso")
    private val status: String,

    @SerializedName("producto")
    private val product: ProductFilterRequest?,

    @SerializedName("asegurado")
    private val insured: AffiliateFilterRequest?
){
    /**
     * Prints the Kotlin field names, not the serialized keys, so log output does not match the
     * JSON body.
     */
    override fun toString(): String {
        return "FilterTracingRequest(byDefault=$byDefault, period=$period, status=$status, Product=$product, insured=$insured)"
    }
}
