/*
 * Request-body flags Gson serializes under "liveness" and "autocapture"; both default to true when
 * omitted.
 */
package u.a.d.d.a.b.request

data class BiometricSettingsRequest(
    @field:com.google.gson.annotations.SerializedName("liveness") private val liveness: Boolean = true,
    @field:com.google.gson.annotations.SerializedName("autocapture") private val autocapture: Boolean = true
)
