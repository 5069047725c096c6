/*
 * Wraps a single PersonRequest so Gson nests its JSON under "persona".
 */
package u.a.d.d.a.b.request

data class ReniecRequest(
    @field:com.google.gson.annotations.SerializedName("persona") private val person: PersonRequest,
)
