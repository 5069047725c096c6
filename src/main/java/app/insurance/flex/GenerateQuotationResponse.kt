/*
 * Response to generating a quotation: quotation id plus two SOAT dates, converted to
 * GenerateQuotation with nulls as empty strings.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.fractional.GenerateQuotation

class GenerateQuotationResponse {

    @SerializedName("cotizacionId")
    var quotationId: String? = null

    @SerializedName("fechaVigSoat")
    var soatValidFrom: String? = null

    @SerializedName("fechaHabilitadaSoat")
    var soatEnabledDate: String? = null

    /**
     * fechaVigSoat maps to dateVigSoat and fechaHabilitadaSoat to enabledSoat.
     */
    fun toGenerateQuotation() = GenerateQuotation(
        quotationId = quotationId.orEmpty(),
        dateVigSoat = soatValidFrom.orEmpty(),
        enabledSoat = soatEnabledDate.orEmpty()
    )

}
