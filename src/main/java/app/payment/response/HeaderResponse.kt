/*
 * Holds the session id and public key from a response and converts them into a session Header.
 */
package app.payment.response

import app.session.Header
import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("sessionId")
    val sessionId: String = "",
    @SerializedName("publicKeySession")
    val publicKeySession: String = ""
) {
    /**
     * Passes both strings through unchanged, and no other state is involved.
     */
    fun toSession(): Header = Header(
        sessionId = sessionId,
        publicKeySession = publicKeySession
    )
}
