/*
 * Describes one health-entity product entry as Gson reads it: entity type and entity, product and
 * base product, client, policy, plan validity, status, instructions, start and end dates, plus the
 * affiliates linked to it.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The codeEntity default is taken from typeEntity when Kotlin code omits codeEntity, e.g.
 * ProductFilterResponse(typeEntity = 5) gives codeEntity 5. Every scalar property is nullable, so
 * callers must still handle null despite the 0 or empty-string defaults.
 */
data class ProductFilterResponse(
    @SerializedName("tipoEntidadSalud")
    val typeEntity: Int? = 0,
    @SerializedName("descripcionTipoEntidadSalud")
    val descriptionTypeEntity: String? = "",
    @SerializedName("codigoEntidadSalud")
    val codeEntity: Int? = typeEntity,
    @SerializedName("descripcionEntidadSalud")
    val descriptionEntity: String? = "",
    @SerializedName("codigoProducto")
    val productCode: String? = "",
    @SerializedName("descripcionProducto")
    val descriptionProduct: String? = "",
    @SerializedName("codigoProductoBase")
    val codeBasicProduct: String? = "",
    @SerializedName("descripcionProductoBase")
    val descriptionBasicProduct: String? = "",
    @SerializedName("validezPlan")
    val validatePlan: String? = "",
    @SerializedName("codigoCliente")
    val clientCode: Long? = 0,
    @SerializedName("razonSocialCliente")
    val clientBusinessName: String? = "",
    @SerializedName("rucClient")
    val rucClient: String? = "",
    @SerializedName("numeroPoliza")
    val policyNumber: String? = "",
    @SerializedName("codigoAfiliadoVinculado")
    val codeLinked: Long? = 0,
    @SerializedName("estadoRegistro")
    val statusRegister: String? = "",
    @SerializedName("instrucciones")
    val instructions: String? = "",
    @SerializedName("fechaInicio")
    val dateStart: String? = "",
    @SerializedName("fechaFin")
    val dateEnd: String? = "",
    @SerializedName("afiliados")
    val affiliate: List<AffiliateRefundResponse> = mutableListOf(),
)
