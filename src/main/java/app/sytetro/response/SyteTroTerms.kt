package app.sytetro.response

import com.google.gson.annotations.SerializedName

/**
 * Its link is the only one copied into the domain model.
 */
class SyteTroTerms {
    @SerializedName("descripcion")
    val description: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("textoLink")
    val linkText: String? = null
}
