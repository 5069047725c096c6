/*
 * Gson target for one refund instruction: description and icon text default to empty, and the link
 * defaults to null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class InstructionRefundResponse (
    @SerializedName("descripcion")
    val description: String = "",
    @SerializedName("icono")
    val image: String = "",
    @SerializedName("link")
    val link: LinkRefundResponse? = null
)
