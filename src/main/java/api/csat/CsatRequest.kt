/*
 * Holds one rating characteristic: a title, a numeric scale and option labels. CsatResponse reuses
 * it as its element type.
 */
package api.csat

import com.google.gson.annotations.SerializedName

data class CsatRequest(
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("escala") val scale: Int? = null,
    @SerializedName("caracteristicas") val characterist: List<String>? = null
)
