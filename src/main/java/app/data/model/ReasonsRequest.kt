/*
 * Pairs a code with a description, both read by Gson and defaulting to empty strings.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class ReasonsRequest(
	@SerializedName("codigo") val code : String = "",
	@SerializedName("descripcion") val description : String = ""
)
