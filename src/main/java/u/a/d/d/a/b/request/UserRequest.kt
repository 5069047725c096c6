/*
 * Carries only the user id, serialized under "id" inside SessionRequest.
 */
package u.a.d.d.a.b.request

data class UserRequest(
    @field:com.google.gson.annotations.SerializedName("id") private val id: String,
)
