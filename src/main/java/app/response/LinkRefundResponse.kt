/*
 * Holds a link's display text and URL, both nullable, defaulting null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class LinkRefundResponse(
    @SerializedName("texto") val textLink: String? = null,
    @SerializedName("url") val url: String? = null,
)
