/*
 * Gson body that names a user by document type and number, plus the value sent as codigoExterno.
 */
package soat.lead.request

import com.google.gson.annotations.SerializedName

data class UserRequest(
    @SerializedName("tipoDocumento") private val documentType: String,
    @SerializedName("numeroDocumento") private val documentNumber: String,
    @SerializedName("codigoExterno") private val externCode: String
)
