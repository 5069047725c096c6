/*
 * Gson body that identifies a user by document type and number, with an email the caller may omit.
 */
package soat.lead.request

import com.google.gson.annotations.SerializedName

class UserContact (
        @SerializedName("tipoDocumento")
        private val documentType: String,
        @SerializedName("numeroDocumento")
        private val documentNumber: String,
        @SerializedName("correo")
        private val email: String = ""
)
