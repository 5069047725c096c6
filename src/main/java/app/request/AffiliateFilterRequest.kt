/*
 * Request body filtering by affiliate code and relation code, which default to 0 and an empty
 * string.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AffiliateFilterRequest(
    @SerializedName("codigoAfiliado") val codeAffiliate: Long = 0,
    @SerializedName("codigoRelacion") val codeRelation: String = ""
)
