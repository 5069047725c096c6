/*
 * Holds a Gson-read zone with its own list of ReasonsRequest entries.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * reasons defaults to an empty list, so an absent array gives no reasons instead of null.
 */
data class ZonesRequest(
	@SerializedName("codigo") val code : String = "",
	@SerializedName("zona") val zone : String = "",
	@SerializedName("abreviatura") val abbreviate : String = "",
	@SerializedName("descripcion") val description : String = "",
	@SerializedName("razones") val reasons : List<ReasonsRequest> = ArrayList()
)
