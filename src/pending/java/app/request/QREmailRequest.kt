package app.request

/**
 * All three values are required; there are no defaults.
 */
data class QREmailRequest(
    @field:u.i.d.y.b("nombreUsuario")
    val userName: String,
    @field:u.i.d.y.b("correo")
    val email: String,
    @field:u.i.d.y.b("codigoQr")
    val qrCode: String
)
