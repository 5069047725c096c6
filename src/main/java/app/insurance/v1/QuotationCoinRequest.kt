/*
 * Gson body pairing a quotation id with a currency string under "moneda".
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class QuotationCoinRequest(
    @SerializedName("cotizacionId") private var quotationId: String,
    @SerializedName("moneda") private var coin : String)
