/*
 * Gson body that links a policy number to a product code and name, and to a document number sent
 * as nroDocumento.
 */
package soat.policy.request

import com.google.gson.annotations.SerializedName

class PolicyProduct(
    @SerializedName(
        "numeroPoliza"
    ) private val policyNumber: String,
    @SerializedName("codigoProducto") private val productCode: String,
    @SerializedName("nombreProducto") private val productName: String,
    @SerializedName("nroDocumento") private val documentNumber: String
)
