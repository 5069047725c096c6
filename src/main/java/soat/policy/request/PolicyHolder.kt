/*
 * Gson body for a policy holder, made of document type and number, policy number, email and phone.
 * Every field is a required non-null string.
 */
package soat.policy.request

import com.google.gson.annotations.SerializedName

class PolicyHolder(
    @SerializedName(
        "tipoDocumento"
    ) private val documentType: String,
    @SerializedName("numeroDocumento") private val documentNumber: String,
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName(
        "correo"
    ) private val email: String,
    @SerializedName(
        "telefono"
    ) private val phone: String
)
