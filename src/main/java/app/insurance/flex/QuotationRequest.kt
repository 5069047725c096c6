/*
 * Wraps a quotation id and converts it to app.insurance.request.QuotationRequest, imported as
 * Quotation, with null as an empty string.
 */
package app.insurance.flex

import app.insurance.request.QuotationRequest as Quotation
import com.google.gson.annotations.SerializedName

class QuotationRequest(
    @SerializedName("cotizacionId")
    private var quotationId: String? = null
){
    fun toQuotationRequest() = Quotation(
        this.quotationId.orEmpty()
    )
}
