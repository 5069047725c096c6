/*
 * Request body for a policy detail lookup, carrying company, policy, product, client, bonding and
 * certificate identifiers under Gson-mapped keys. The first four fields are private vals fixed at
 * construction. The rest are public vars that callers can change before the object is serialized.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * proposalId and isPkm are the only nullable fields, so they may be left null when no value is
 * known.
 */
data class PolicyDetailRequest(
        @SerializedName("codigoCompania")
        private val companyCode: String,
        @SerializedName("idPoliza")
        private val policyId: String,
        @SerializedName("sistemaOrigen")
        private val originSystem: String,
        @SerializedName("codigoExterno")
        private val userCode: String,
        @SerializedName("numeroPoliza")
        var numberPolicy: String,
        @SerializedName("codigoProducto")
        var productCode: String,
        @SerializedName("codigoCliente")
        var clientCode: Long,
        @SerializedName("tipoNegocio")
        var businessType: String,
        @SerializedName("codigoVinculacion")
        var bondingCode: Long,
        @SerializedName("core")
        var core: String,
        @SerializedName("grupo")
        var group: String,
        @SerializedName("numeroCertificado")
        var certificateNumber: Int,
        @SerializedName("proposalId")
        var proposalId: String?,
        @SerializedName("esPxK")
        var isPkm: Boolean?
        )
