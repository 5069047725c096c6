/*
 * Carries the user name, email address and QR code text for a QR email, all required.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class QREmailRequest(
    @field:SerializedName("nombreUsuario")
    val userName: String,
    @field:SerializedName("correo")
    val email: String,
    @field:SerializedName("codigoQr")
    val qrCode: String
)
