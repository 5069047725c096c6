/*
 * Reads a user's profile from Spanish-keyed JSON and builds the User entity from it, with the
 * caller supplying the digital id and refresh token.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class UserResponse(
    @SerializedName("session") val session: String?,
    @SerializedName("codigoExterno") val code: String?,
    @SerializedName("idTipoTercero") val externalType: String?,
    @SerializedName("apellidoPaterno") val lastName: String?,
    @SerializedName("apellidoMaterno") val lastMotherName: String?,
    @SerializedName("nombre") val name: String?,
    @SerializedName("tipoDocumento") val documentType: String?,
    @SerializedName("numeroDocumento") val documentNumber: String?,
    @SerializedName("sexo") val gender: String?,
    @SerializedName("fechaNacimiento") val birthday: String,
    @SerializedName("razonSocial") val businessName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("telefono") val phone: String?,
    @SerializedName("origen") val origin: Int,
    @SerializedName("digitalId") val digitalId: String?,
    @SerializedName("access_token") val accessToken: String?
) {
    /**
     * Only the first two DocumentType constants are matched against documentType, and any other
     * value falls back to DNI. The birthday is parsed as dd/MM/yyyy, and an unparseable string
     * makes SimpleDateFormat.parse throw ParseException, so the current time is used only when
     * parse returns null. The digitalId parameter shadows the property of the same name.
     */
    fun toUser(digitalId: String, refreshToken: String) = User(code.orEmpty(), name.orEmpty(),
        lastName ?: "", lastMotherName ?: "", DocumentType.values().take(2).firstOrNull { it.code == documentType } ?: DocumentType.DNI,
        documentNumber.orEmpty(), gender.orEmpty(), SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
            .parse(birthday) ?: Calendar.getInstance().time, businessName.orEmpty(),
        email ?: "", phone ?: "", externalType.orEmpty(), digitalId,
        refreshToken = refreshToken)
}
