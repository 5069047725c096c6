/*
 * User identity nested under usuario in AddSoatClientRequest: document type, document number and
 * email, all required.
 */
package soat.quote.request

import com.google.gson.annotations.SerializedName

data class SoatUserRequest (
    @SerializedName("tipoDocumento")
    private val documentType: String,
    @SerializedName("numeroDocumento")
    private val documentNumber: String,
    @SerializedName("correo")
    private val email: String
)
