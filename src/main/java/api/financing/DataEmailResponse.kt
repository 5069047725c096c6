/*
 * Email text block: a title plus the texts keyed for a new email and an existing email.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class DataEmailResponse(
    @SerializedName("titulo") val titulo: String? = "",
    @SerializedName("correoNuevo") val newEmail: String? = "",
    @SerializedName("correoExiste") val emailExist: String? = ""
)
