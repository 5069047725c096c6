/*
 * Gson-filled link with code, description and url; each stays null when its key is missing.
 */
package app.response

import com.google.gson.annotations.SerializedName

class LinkResponse {
    @SerializedName("codigo")
    val code: String? = null

    @SerializedName("descripcion")
    val description: String? = null

    @SerializedName("url")
    val url: String? = null
}
