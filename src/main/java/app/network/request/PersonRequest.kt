/*
 * Required person fields for Gson; all six are non-null strings written under their SerializedName
 * keys, not the Kotlin property names.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonRequest(
    @SerializedName("apellido") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("nombre") val firstName: String,
    @SerializedName("numeroDocumento") val documentNumber: String,
    @SerializedName("telefono") val phone: String,
    @SerializedName("tipoDocumento") val documentType: String
)
