/*
 * Gson body with a policy's full detail: product, policy and certificate numbers, policy id,
 * contact data and document number.
 */
package soat.policy.request

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, two instances compare by identity, not by field values.
 */
class ProductPolicyDetail(
    @SerializedName(
        "codigoProducto"
    ) private val productCode: String,
    @SerializedName("nombreProducto") private val productName: String,
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName("correo") private val email: String,
    @SerializedName("telefono") private val phone: String,
    @SerializedName("numeroCertificado") private val certificateNumber: String,
    @SerializedName("idPoliza") private val policyId: String,
    @SerializedName("nroDocumento") private val documentNumber: String
)
