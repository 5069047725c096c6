package app.request

/**
 * No defaults: both the code and the group list must be supplied.
 */
data class ProductRequest(
    @field:u.i.d.y.b("codigoExterno")
    val code: String,
    @field:u.i.d.y.b("grupos")
    val groupCode: List<String>
)
