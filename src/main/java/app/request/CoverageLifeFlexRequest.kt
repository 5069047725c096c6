/*
 * Holds four required strings under the JSON keys Gson takes from the annotations: policy number,
 * external code, core and product code.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CoverageLifeFlexRequest(
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName("codigoExterno") private val externalCode: String,
    @SerializedName("core") private val core: String,
    @SerializedName("codigoProducto") private val productCode: String,
)
