/*
 * Holds disclaimer fields that Gson reads from Spanish-keyed JSON and converts them into a
 * Disclaimer entity.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Disclaimer

data class DisclaimerResponse(
    @SerializedName("titulo") var title: String? = null,
    @SerializedName("descripcion") var description: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("descripcionTelefono") var phoneDescription: String? = null,
    @SerializedName("telefono") var phone: String? = null
) {
    /**
     * Passes each missing field as an empty string, so Disclaimer never receives null.
     */
    fun toDisclaimer() = Disclaimer(
        title.orEmpty(), description.orEmpty(), link.orEmpty(),
        url.orEmpty(), phoneDescription.orEmpty(), phone.orEmpty()
    )
}
