/*
 * Reduces one claim record from a Gson payload to a GeneralValidationResponse.
 */
package app.insurance.response2

import app.model.ami.GeneralValidationResponse
import com.google.gson.annotations.SerializedName

data class ClaimsSingleResponse(
    @SerializedName("indSiniestro")
    private val code: Int,
    @SerializedName("numDocumento")
    private val document: String?,
    @SerializedName("tipDocumento")
    private val documentType: Int,
    @SerializedName("mensaje")
    private val message: String?,
) {

    /**
     * Only code and message are passed on; document and documentType are dropped, and a null
     * message becomes an empty string.
     */
    fun toClaimResult(): GeneralValidationResponse = GeneralValidationResponse(
        code = code,
        message = message.orEmpty()
    )
}
