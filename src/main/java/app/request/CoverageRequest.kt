/*
 * Groups product, plan, policy, certificate, company and origin identifiers that Gson writes under
 * the keys in its annotations.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so Kotlin code sets them only through the constructor while Gson
 * reads them by reflection; isPkm is the only var and the only nullable field, so callers may pass
 * null for it.
 */
data class CoverageRequest(
    @SerializedName("codigoProducto") private val productCode: String,
    @SerializedName("core") private val core: String,
    @SerializedName("numeroPlan") private val planNumber: String,
    @SerializedName("versionPlan") private val versionPlan: Int,
    @SerializedName("codigoExterno") private val externalCode: String,
    @SerializedName("idPoliza") private val policyId: String,
    @SerializedName("numeroCertificado") private val certificateNumber: Int,
    @SerializedName("tipoNegocio") private val businessType: String,
    @SerializedName("esPxK") private var isPkm: Boolean?,
    @SerializedName("codigoCompania") private val companyCode: String,
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName("sistemaOrigen") private val originSystem: String,
)
