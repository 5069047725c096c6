/*
 * Holds a Gson-deserialized banner (keys titulo, descripcion, icono, id) with nullable fields, and
 * converts it to BannerData, turning each missing value into an empty string.
 */
package app.insurance.banner

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.insurancedomi.BannerData

class BannerResponse {

    @SerializedName("titulo")
    var title: String? = null

    @SerializedName("descripcion")
    var description: String? = null

    @SerializedName("icono")
    var icon: String? = null

    @SerializedName("id")
    var id: String? = null

    fun toBannerData(): BannerData = BannerData(
        title = title.orEmpty(),
        description = description.orEmpty(),
        icon = icon.orEmpty(),
        id = id.orEmpty()
    )
}
