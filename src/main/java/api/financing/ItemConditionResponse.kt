/*
 * One condition entry with its title and description, listed inside ConditionsResponse.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class ItemConditionResponse(
    @SerializedName("descripcion") val description: String? = "",
    @SerializedName("titulo") val title: String? = ""
)
