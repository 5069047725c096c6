/*
 * Names a quote by its id and product under the keys ideCotizacion and producto.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

class QuoteRequest(
    @SerializedName("ideCotizacion") val quoteId: String,
    @SerializedName("producto") val productId: String
)
