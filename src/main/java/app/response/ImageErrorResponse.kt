/*
 * Gson-mapped holder of one id, which stays empty when that key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ImageErrorResponse(
    @SerializedName("id")
    val id: String? = ""

)
