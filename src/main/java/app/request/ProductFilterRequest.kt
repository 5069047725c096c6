/*
 * Holds product filter criteria as read-only values. Unset text fields default to an empty string
 * and numeric codes to zero, so no field is ever null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ProductFilterRequest(
    @field:SerializedName("codigoProducto")
    val codeProduct: String = "",
    @field:SerializedName("tipoEntidadSalud")
    val typeEntityHealth: Int = 0,
    @field:SerializedName("codigoEntidadSalud")
    val codeEntityHealth: Int = 0,
    @field:SerializedName("rucClient")
    val ruc: String = "",
    @field:SerializedName("codigoCliente")
    val codeClient: Long = 0L,
    @field:SerializedName("codigoAfiliadoVinculado")
    val codeAffiliate: Long = 0L
)
