/*
 * Currency of a financing plan: its code, display symbol and description, each defaulting to an
 * empty string.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class CurrencyPlanResponse(
    @SerializedName("codigo") val code: String? = "",
    @SerializedName("simbolo") val symbol: String? = "",
    @SerializedName("descripcion") val description: String? = ""
)
