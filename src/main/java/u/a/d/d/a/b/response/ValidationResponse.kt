/*
 * Validation result: an indicator string plus a nested MessageResponse, each null when absent.
 */
package u.a.d.d.a.b.response

data class ValidationResponse(
    @field:com.google.gson.annotations.SerializedName("indicador") var indicator: String? = null,
    @field:com.google.gson.annotations.SerializedName("mensaje") var message: MessageResponse? = null
)
