/*
 * Gson body for validating an affiliate debit, naming the policy, product, company, certificate
 * and origin system.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

/**
 * Two Boolean flags, "esResponsablePago" and "indicadorVerPagosNoCNT", serialize as JSON true or
 * false and "numeroCertificado" as a number; every other field is a string.
 */
data class PaymentValidateAffiliateDebitRequest (
    @SerializedName("codigoExterno") private val externalCode: String,
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName("codigoProducto") private val productCode: String,
    @SerializedName("esResponsablePago") private val isResponsiblePayment: Boolean,
    @SerializedName("codigoCompania") private val companyCode: String,
    @SerializedName("nombreProducto") private val productName: String,
    @SerializedName("numeroCertificado") private val certificateNumber: Int,
    @SerializedName("sistemaOrigen") private val originSystem: String,
    @SerializedName("core") private val core: String,
    @SerializedName("grupo") private val group: String,
    @SerializedName("indicadorVerPagosNoCNT") private val seePaymentNoCNTIndicator: Boolean,
)
