package app.request

/**
 * Every field has a default, so an empty instance sends blank strings and zero codes.
 */
data class ProductFilterRequest(
    @field:u.i.d.y.b("codigoProducto")
    val codeProduct: String = "",
    @field:u.i.d.y.b("tipoEntidadSalud")
    val typeEntityHealth: Int = 0,
    @field:u.i.d.y.b("codigoEntidadSalud")
    val codeEntityHealth: Int = 0,
    @field:u.i.d.y.b("rucClient")
    val ruc: String = "",
    @field:u.i.d.y.b("codigoCliente")
    val codeClient: Long = 0L,
    @field:u.i.d.y.b("codigoAfiliadoVinculado")
    val codeAffiliate: Long = 0L
)
