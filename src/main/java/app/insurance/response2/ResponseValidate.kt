/*
 * Reduces one validation entry, as listed by ValidateImcResponse, to a code and a message.
 */
package app.insurance.response2

import app.model.ami.GeneralValidationResponse
import com.google.gson.annotations.SerializedName

data class ResponseValidate(
    @SerializedName("indValidacion")
    private val code: Int,
    @SerializedName("numDocumento")
    private val document: String?,
    @SerializedName("mensaje")
    private val message: String?
) {

    /**
     * document is dropped, and a null message becomes an empty string.
     */
    fun toClaimResult(): GeneralValidationResponse {
        return GeneralValidationResponse(code, message.orEmpty())
    }
}
