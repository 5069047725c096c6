/*
 * Sends a list of ImagesRequest entries for one case along with a path and the creating user, and
 * the list goes under "images".
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

data class UploadImageRequest(
    @SerializedName("idecaso") private val idCase: Int,
    @SerializedName("ruta") private val path: String,
    @SerializedName("usucreacion") private val userCreation: String,
    @SerializedName("images") private val imagesRequest: List<ImagesRequest>
)
