/*
 * Describes one image by file name, thumbnail name and numeric type, defaulting to empty strings
 * and zero.
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

data class ImagesRequest(
    @SerializedName("nombre") val nameImage: String? = "",
    @SerializedName("nombreThumb") val nameThumb: String? = "",
    @SerializedName("tipo") val typeImage: Int? = 0
)
