/*
 * Reads an image URL from JSON and builds a banner from it, with null becoming empty.
 */
package app.response

import app.model.BannerViewStart
import com.google.gson.annotations.SerializedName

class ImageResponse {
    @SerializedName("imagenUrl")
    private var imageUrl: String? = null

    fun toImage() = BannerViewStart(
        imgUrl = imageUrl.orEmpty()
    )
}
