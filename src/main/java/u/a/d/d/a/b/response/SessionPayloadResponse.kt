/*
 * Payload carrying the session id, null when the response omits it.
 */
package u.a.d.d.a.b.response

data class SessionPayloadResponse(
    @field:com.google.gson.annotations.SerializedName("idSession") var idSession: String? = null
)
