/*
 * Describes a banner: whether it is active, plus its title, description, link text and image. Each
 * field defaults to false or an empty string.
 */
package api.financing

import com.google.gson.annotations.SerializedName

class BannerResponse(
    @SerializedName("activo") val active: Boolean? = false,
    @SerializedName("titulo") val title: String? = "",
    @SerializedName("descripcion") val description: String? = "",
    @SerializedName("textoLink") val linkText: String? = "",
    @SerializedName("imagen") val image: String? = ""
)
