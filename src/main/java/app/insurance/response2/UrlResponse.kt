/*
 * Carries one nullable url string from a Gson payload.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName

class UrlResponse(
    @SerializedName("url")
    val url: String?
)
