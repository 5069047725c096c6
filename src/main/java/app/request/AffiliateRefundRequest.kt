/*
 * Request body naming a health entity, product, linked affiliate and client, which can be built
 * directly from a ProductRefund.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ProductRefund

data class AffiliateRefundRequest (
    @SerializedName("tipoEntidadSalud") val typeEntity: Int,
    @SerializedName("codigoEntidadSalud") val codeEntity: Int,
    @SerializedName("codigoProducto") val codeProduct: String,
    @SerializedName("codigoAfiliadoVinculado") val codeAffiliate: Long,
    @SerializedName("codigoCliente") val codeClient: Long
) {

    /**
     * Fills the five properties by position from a ProductRefund, so each source value must fit
     * Int, Int, String, Long and Long in that order.
     */
    constructor(productRefund: ProductRefund): this(
        productRefund.typeEntityCode,
        productRefund.entityCode,
        productRefund.productCode,
        productRefund.timestamp,
        productRefund.clientId
    )
}
