package app.request

/**
 * Every field is non-null with no default, so the whole profile must be given at once, including
 * both consent flags; location appears both as codes and as province and district names.
 */
data class ProfileRequest(
    @field:u.i.d.y.b("codigoExterno")
    val externalCode: String,
    @field:u.i.d.y.b("checkProteccionDatos")
    val checkDataProtection: Boolean,
    @field:u.i.d.y.b("checkComunicacionesComerciales")
    val checkCommercialCommunications: Boolean,
    @field:u.i.d.y.b("nombre")
    val name: String,
    @field:u.i.d.y.b("apellidos")
    val lastName: String,
    @field:u.i.d.y.b("codigoPais")
    val codeCountry: String,
    @field:u.i.d.y.b("codigoDepartamento")
    val codeDepartment: String,
    @field:u.i.d.y.b("codigoProvincia")
    val codeProvince: String,
    @field:u.i.d.y.b("codigoDistrito")
    val codeDistrict: String,
    @field:u.i.d.y.b("direccionCompleta")
    val address: String,
    @field:u.i.d.y.b("descripcionProvincia")
    val nameProvince: String,
    @field:u.i.d.y.b("descripcionDistrito")
    val nameDistrict: String,
    @field:u.i.d.y.b("tipoVia")
    val typeVia: String,
    @field:u.i.d.y.b("codigoMail")
    val codeMail: String,
    @field:u.i.d.y.b("email")
    val email: String,
    @field:u.i.d.y.b("codigoCelular")
    val codePhone: String,
    @field:u.i.d.y.b("celular")
    val phone: String,
    @field:u.i.d.y.b("codigoTelefonoFijo")
    val codeTelephone: String,
    @field:u.i.d.y.b("telefonoFijo")
    val telephone: String,
    @field:u.i.d.y.b("codigoDireccion")
    val codeAddress: String
)
