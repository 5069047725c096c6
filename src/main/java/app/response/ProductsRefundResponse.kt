/*
 * Carries a refund product record parsed by Gson and converts it into a ProductRefund through a
 * companion function that replaces each null with zero or empty text.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ProductRefund

/**
 * The defaults apply only to keys absent from the JSON; an explicit JSON null still sets the
 * property to null, which is why every type stays nullable and is checked again on conversion.
 */
data class ProductsRefundResponse(
        @SerializedName("tipoEntidadSalud")
        val typeEntity: Int ?= 0,
        @SerializedName("descripcionTipoEntidadSalud")
        val descriptionTypeEntity: String ?= "",
        @SerializedName("codigoEntidadSalud")
        val codeEntity: Int ?= 0,
        @SerializedName("descripcionEntidadSalud")
        val descriptionEntity: String ?= "",
        @SerializedName("codigoProducto")
        val productCode: String ?= "",
        @SerializedName("descripcionProducto")
        val descriptionProduct: String ?= "",
        @SerializedName("codigoProductoBase")
        val codeBasicProduct: String ?= "",
        @SerializedName("validezPlan")
        val validatePlan: String ?= "",
        @SerializedName("codigoCliente")
        val clientCode: Long ?= 0,
        @SerializedName("razonSocialCliente")
        val clientBusinessName: String ?= "",
        @SerializedName("rucClient")
        val rucClient: String ?= "",
        @SerializedName("numeroPoliza")
        val policyNumber: String ?= "",
        @SerializedName("codigoAfiliadoVinculado")
        val codeLinked: Long ?= 0,
        @SerializedName("estadoRegistro")
        val statusRegister: String ?= "",
        @SerializedName("instrucciones")
        val instructions: String ?= "",
        @SerializedName("fechaInicio")
        val dateStart: String ?= "",
        @SerializedName("fechaFin")
        val dateEnd: String ?= "",
) {
    /**
     * The converter sits on the companion, so callers pass the response in, as in
     * ProductsRefundResponse.toProductRefund(r), instead of calling it on an instance.
     */
    companion object {
        /**
         * Arguments are positional and must follow ProductRefund's constructor order exactly;
         * swapping two fields of the same type, such as the two Long codes, would still compile
         * but put data in the wrong place.
         */
        fun toProductRefund(response: ProductsRefundResponse) = ProductRefund(
                response.typeEntity ?: 0,
                response.descriptionTypeEntity ?: "",
                response.codeEntity ?: 0,
                response.descriptionEntity ?: "",
                response.productCode ?: "",
                response.descriptionProduct ?: "",
                response.codeBasicProduct ?: "",
                response.validatePlan ?: "",
                response.clientCode ?: 0,
                response.clientBusinessName ?: "",
                response.rucClient ?: "",
                response.policyNumber ?: "",
                response.codeLinked ?: 0,
                response.statusRegister ?: "",
                response.instructions ?: "",
                response.dateStart ?: "",
                response.dateEnd ?: "",
        )
    }
}
