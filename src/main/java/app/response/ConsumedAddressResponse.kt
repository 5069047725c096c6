/*
 * Holds one titled address entry with its description and time, and offers a lookup that copies
 * the entry with a given title into a new ConsumedAddress.
 */
package app.response

import app.model.ConsumedAddress
import com.google.gson.annotations.SerializedName

data class ConsumedAddressResponse(
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("hora") val time: String? = null
) {
    companion object {
        // The last entry whose title matches wins; an empty address is returned when none matches
        fun collectAddress(
            response: List<ConsumedAddressResponse>,
            title: String
        ): ConsumedAddress {
            val consumedAddress = ConsumedAddress()
            response.forEach { item ->
                if (item.title == title) {
                    // A null description or time becomes an empty string. The title is set only on
                    // a match, so an unmatched result keeps the title ConsumedAddress() starts
                    // with.
                    consumedAddress.description = item.description ?: ""
                    consumedAddress.time = item.time ?: ""
                    consumedAddress.title = title
                }
            }
            return consumedAddress
        }
    }
}
