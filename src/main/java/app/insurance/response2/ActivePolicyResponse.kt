/*
 * Maps a policy-status payload read by Gson onto an Insured that holds only the document fields
 * and a policy flag.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ami.Insured

class ActivePolicyResponse(
    @SerializedName("tipDocumento")
    private val documentType: String?,
    @SerializedName("numDocumento")
    private val documentNumber: String?,
    @SerializedName("indPolizaActiva")
    private val activePolicy: Int
) {

    /**
     * hasPolicy is true only when activePolicy is exactly 1, so a value of 0 or 2 gives false.
     */
    fun toInsured(): Insured = Insured(
        documentType = documentType.orEmpty(),
        documentNumber = documentNumber.orEmpty(),
        hasPolicy = activePolicy == 1
    )
}
