/*
 * Reads a banner's title and link from JSON and turns them into a BannerInformation, passing the
 * remaining two arguments empty.
 */
package app.response

import app.model.BannerInformation
import com.google.gson.annotations.SerializedName

data class BannerInformationResponse(
    @SerializedName(Keys.Title) val title: String?,
    @SerializedName(Keys.Link) val link: String?
) {
    fun toBanner() = BannerInformation(title, link, "", "")
    object Keys {
        const val Title = "titulo"
        const val Link = "link"
    }
}
