/*
 * Gson target for one popup parameter. The order arrives as text, not a number, and enable stays
 * false unless the payload sets it.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PopupResponse(
    @SerializedName("codigoParametro")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("orden")
    var order: String? = null,

    @SerializedName("habilitado")
    var enable: Boolean = false
)
