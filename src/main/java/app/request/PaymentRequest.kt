/*
 * Holds the payment request body for Gson, combining the user's codigoExterno with policy,
 * product, certificate and company identifiers plus several boolean flags.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * policyNumber is the only var, so it can be reassigned after construction; group is the only
 * nullable field and, under Gson defaults, is left out of the JSON when null.
 */
data class PaymentRequest(
    @SerializedName("codigoExterno")private val userCode: String,
    @SerializedName("numeroPoliza")private var policyNumber: String,
    @SerializedName("grupo")private val group: String?,
    @SerializedName("isNewAppVersion")private val isNewAppVersion: Boolean,
    @SerializedName("codigoCompania")private val companyCode: String,
    @SerializedName("codigoProducto")private val productCode: String,
    @SerializedName("numeroCertificado")private val certificateNumber: Int,
    @SerializedName("nombreProducto")private val productName: String,
    @SerializedName("esResponsablePago")private val isResponsiblePayment: Boolean,
    @SerializedName("sistemaOrigen")private val originSystem: String,
    @SerializedName("core")private val core: String,
    @SerializedName("indicadorVerPagosNoCNT")private val seePaymentNoCNTIndicator: Boolean
)
