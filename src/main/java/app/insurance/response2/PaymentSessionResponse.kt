package app.insurance.response2

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PaymentSession

class PaymentSessionResponse(
    @SerializedName("sessionId")
    private val sessionId: String?,
    @SerializedName("publicKeySession")
    private val publicKeySession: String?,
) {

    /**
     * Both values pass through as they are; a null in the payload becomes the empty string.
     */
    fun toPaymentSession() : PaymentSession = PaymentSession(
        sessionId = sessionId.orEmpty(),
        publicKey = publicKeySession.orEmpty()
    )
}
