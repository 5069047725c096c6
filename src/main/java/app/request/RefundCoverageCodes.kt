/*
 * Copies four codes out of the coverage, product, place-of-attention and treatment entities when
 * it is built. Only those copied values are kept for Gson to serialize.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Treatment

class RefundCoverageCodes(coverage: CoverageRefund,
                          product: ProductRefund,
                          placeAttention: PlaceAttention,
                          treatment: Treatment?) {

    @SerializedName("codigoCobertura")
    private val codeCoverage: String = coverage.code

    @SerializedName("codigoLugarAtencion")
    private val codePlaceAttention: String = placeAttention.code

    @SerializedName("codigoProducto")
    private val codeProduct: String = product.productCode

    /**
     * A missing treatment or a missing treatment code gives 0. A non-numeric code makes toInt
     * throw NumberFormatException while the object is being built.
     */
    @SerializedName("codigoTratamiento")
    private val codeTreatment: Int = treatment?.code?.toInt() ?: "0".toInt()
}
