package app.request

/**
 * Paging starts at page 1 with 10 items and order 3; radius, unit and coordinates default to null.
 */
data class ClinicRequest(
    @field:u.i.d.y.b("codigoExterno")
    val externalCode: String = "",
    @field:u.i.d.y.b("filtro")
    var filter: String? = null,
    @field:u.i.d.y.b("orden")
    var order: Int = 3,
    @field:u.i.d.y.b("pagina")
    var page: Int = 1,
    @field:u.i.d.y.b("tamanoPagina")
    var sizePage: Int = 10,
    @field:u.i.d.y.b("radio")
    var radioNumber: Int? = null,
    @field:u.i.d.y.b("unidad")
    var radioUnit: String? = null,
    @field:u.i.d.y.b("nuevaArea")
    var newArea: Boolean = false,
    @field:u.i.d.y.b("latitud")
    var latitude: Double? = null,
    @field:u.i.d.y.b("longitud")
    var longitude: Double? = null
)
