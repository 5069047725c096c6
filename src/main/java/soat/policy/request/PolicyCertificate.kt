/*
 * Gson body that selects a certificate by product code, policy number and certificate number, all
 * required non-null strings.
 */
package soat.policy.request

import com.google.gson.annotations.SerializedName

class PolicyCertificate(
        @SerializedName("codigoProducto")
        private val productCode: String,
        @SerializedName("numeroPoliza")
        private val policyNumber: String,
        @SerializedName("numeroCertificado")
        private val certificateNumber: String
)
