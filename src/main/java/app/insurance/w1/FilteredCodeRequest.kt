/*
 * Gson body pairing an external code with a filter string, "filtros".
 */
package app.insurance.w1

import com.google.gson.annotations.SerializedName

data class FilteredCodeRequest(
    @SerializedName("codigoExterno") private var code: String,
    @SerializedName("filtros") private var filter: String
)
