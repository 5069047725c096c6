/*
 * Payload holding the validation result, null when "validacion" is absent.
 */
package u.a.d.d.a.b.response

data class ReniecPayloadResponse(
    @field:com.google.gson.annotations.SerializedName("validacion") var validation: ValidationResponse? = null
)
