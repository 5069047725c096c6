/*
 * Builds a request body from a ProductRefund, an Affiliate and two caller strings. The constructor
 * parameters are not properties, so only the eight fields copied at construction are serialized by
 * Gson under its keys.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund

class ProductRefundRequest(
    productRefund: ProductRefund,
    dateAttention: String,
    affiliate: Affiliate,
    codePlace: String,
) {
    @SerializedName("codigoCliente") private val customerCode: Long = productRefund.clientId
    /**
     * The affiliate's idNumber and relationId go through toString, so the JSON carries them as
     * strings while customer and entity codes stay numeric.
     */
    @SerializedName("codigoAfiliado") private val affiliateCode = affiliate.idNumber.toString()
    @SerializedName("codigoLugarAtencion") private val placeCode: String = codePlace
    @SerializedName("codigoRelacion") private val relationCode = affiliate.relationId.toString()
    @SerializedName("tipoEntidadSalud") private val healthEntityType: Int = productRefund.typeEntityCode
    @SerializedName("codigoEntidadSalud") private val healthEntityCode: Int = productRefund.entityCode
    @SerializedName("codigoProducto") private val productCode: String = productRefund.productCode
    @SerializedName("fechaAtencion") private val dateAttentionValue = dateAttention
}
