/*
 * Maps a deserialized payment state entry, with its title, count and image, to a PaymentState, and
 * any null field becomes the empty string.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PaymentState

data class PaymentStateResponse(
    @SerializedName("titulo")
    val title: String? = "",
    @SerializedName("cantidad")
    val count: String? = "",
    @SerializedName("imageUrl")
    val image: String? = ""
) {

    fun toPaymentState(): PaymentState {
        return PaymentState(
            title = this.title ?: "",
            count = this.count ?: "",
            image = this.image ?: ""
        )
    }
}
