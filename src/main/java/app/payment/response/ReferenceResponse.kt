/*
 * Gson model for a policy reference whose four nullable strings are copied into the Reference
 * entity.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.payment.entities.reference.Reference

data class ReferenceResponse(
    @SerializedName("numId")
    val numId: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("policyNumber")
    val policyNumber: String? = null
) {
    /**
     * Straight field copy with no checks, so a null from the response stays null in the Reference.
     */
    fun toReference(): Reference {
        return Reference(
            numId = numId,
            productCode = productCode,
            productName = productName,
            policyNumber = policyNumber
        )
    }
}
