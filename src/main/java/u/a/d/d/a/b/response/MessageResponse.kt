/*
 * Message pair read from a response; only value is visible outside, code stays private.
 */
package u.a.d.d.a.b.response

data class MessageResponse(
    @field:com.google.gson.annotations.SerializedName("code") private var code: String? = null,
    @field:com.google.gson.annotations.SerializedName("message") var value: String? = null
)
