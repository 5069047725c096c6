/*
 * Gson body that attaches a full person record to a quote id under Spanish JSON keys.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AddClientRequest(
    @SerializedName("ideCotizacion")
    val quoteId: String,
    @SerializedName("terceros")
    val client: FullPersonRequest
)
