/*
 * Holds a request body that Gson writes under the annotated keys, with every value a JSON string.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

/**
 * planId is a String here, so Gson writes "idePlan" as a JSON string, not a number.
 */
class DocumentRequest(
    @SerializedName("ideCotizacion")
    private val quoteId: String,
    @SerializedName("idePlan")
    private val planId: String,
    @SerializedName("numeroDocumento")
    private val document: String,
    @SerializedName("tipoDocumento")
    private val typeDocument: String,
)
