/*
 * Gson body pairing a quotation id with an issue date passed as an unparsed string.
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class IssueDateRequest(
    @SerializedName("cotizacionId") private var quotationId: String,
    @SerializedName("fechaEmision") private var date: String
)
