/*
 * A titled list of condition items; TextFinancingResponse uses this shape for both considerations
 * and terms.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class ConditionsResponse(
    @SerializedName("titulo") val title: String? = "",
    @SerializedName("items") val items: ArrayList<ItemConditionResponse>? = arrayListOf()
)
