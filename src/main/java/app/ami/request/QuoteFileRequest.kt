/*
 * Gson body that links a quote id to a file path string.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

class QuoteFileRequest(
    @SerializedName("ideCotizacion")
    val quoteId: String,
    @SerializedName("ruta")
    val path: String
)
