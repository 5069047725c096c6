/*
 * Gson request body pairing a quotation id, "cotizacionId", with a coverage type, "tipoCobert".
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class CoverageRequest(
    @SerializedName("cotizacionId") private var quotationId: String,
    @SerializedName("tipoCobert") private var typeCoverage: String)
