/*
 * Gson-mapped code and name; because both have defaults, a missing key keeps 0 or the empty
 * string.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class HealthCenterResponse(
    @SerializedName("codigoTipoProveedor")
    val code: Int? = 0,
    @SerializedName("descTipoProveedor")
    val name: String = ""
)
