/*
 * Request body with a policy number and product code, both defaulting to empty strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

class PolicyProductRequest(policyNumber: String = "", codeProduct: String = "") {

    @SerializedName("numeroPoliza")
    val policyNumber: String = policyNumber

    /**
     * Mutable, unlike policyNumber.
     */
    @SerializedName("codigoProducto")
    var codeProduct: String = codeProduct
}
