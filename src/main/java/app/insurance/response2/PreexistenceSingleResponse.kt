/*
 * Turns one preexistence record into a GeneralValidationResponse that always has an empty message.
 */
package app.insurance.response2

import app.model.ami.GeneralValidationResponse
import com.google.gson.annotations.SerializedName

data class PreexistenceSingleResponse(
    @SerializedName("numDocumento")
    private val document: String?,
    @SerializedName("tipDocumento")
    private val documentType: Int,
    @SerializedName("indPreexistenciasAmi")
    private val indAmi: Int,
    @SerializedName("indPreexistenciasEps")
    private val indEps: Int,
) {

    /**
     * The code is the sum of both indicators, so indAmi 1 and indEps 1 give 2, while 0 and 0 give
     * 0.
     */
    fun toClaimResult(): GeneralValidationResponse = GeneralValidationResponse(
        code = indAmi + indEps,
        message = ""
    )
}
