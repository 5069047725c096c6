/*
 * Asks for a quote with an indicator, an installment count and the insured as InsuredBondRequest
 * birth dates and bond codes.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

class ImcQuoteRequest(
    @SerializedName("indicadorCotizacion") val quoteIndicator: String,
    @SerializedName("numCuotaFinanciamiento") val installments: Int,
    @SerializedName("asegurados") val insuredList: List<InsuredBondRequest>
)
