/*
 * Gson model of one policy attached to a payment method, with its number, product, client,
 * company, plate, plan and system codes, converted to the domain PaymentPolicy.
 */
package payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.payment.PaymentPolicy

/**
 * Every property is nullable, so an absent key never fails parsing, and defaults are applied only
 * in toPaymentPolicy.
 */
data class PaymentPolicyResponse(
    @SerializedName("numeroPoliza") val policyNumber: String? = null,
    @SerializedName("codigoProducto") val productCode: String? = null,
    @SerializedName("codigoCliente") val clientCode: String? = null,
    @SerializedName("esResponsablePago") val isResponsiblePayment: Boolean? = null,
    @SerializedName("codigoCompania") val companyCode: String? = null,
    @SerializedName("idePoliza") val policyId: Int? = null,
    @SerializedName("numeroCertificado") val certificateNumber: Int? = null,
    @SerializedName("numeroPagoFacil") val easyPayNumber: Int? = null,
    @SerializedName("placa") val plate: String? = null,
    @SerializedName("imageUrl") val urlIcon: String? = null,
    @SerializedName("grupo") val groupCode: String? = null,
    @SerializedName("nombreProducto") val productName: String? = null,
    @SerializedName("sistemaOrigen") val originSystem: String? = null,
    @SerializedName("core") val core: String? = null,
    @SerializedName("indicadorVerPagosNoCNT") val seePaymentNoCNTIndicator: Boolean? = null,
    @SerializedName("codigoPlan") val planCode: String? = null,
    @SerializedName("medioPagoCodigo") val paymentMethodCode: String? = null,
    @SerializedName("numeroCuotas") val quoteNumber: Int? = null,
) {
    /**
     * Domain argument names do not all match the wire names, so read the mapping by the expression
     * passed: the easy-pay number feeds numId, the responsible-payment flag feeds enabled, and the
     * not-CNT payments flag feeds shared. Null strings become empty, null numbers 0 and null flags
     * false. For example, JSON holding only numeroPoliza "A1" gives policyNumber "A1", every other
     * string empty, every number 0, and both enabled and shared false.
     */
    fun toPaymentPolicy(): PaymentPolicy =
        PaymentPolicy(
            clientCode = clientCode.orEmpty(),
            companyCode = companyCode.orEmpty(),
            productCode = productCode.orEmpty(),
            enabled = isResponsiblePayment ?: false,
            certificateNumber = policyId ?: 0,
            productName = productName.orEmpty(),
            quoteNumber = certificateNumber ?: 0,
            numId = easyPayNumber ?: 0,
            policyNumber = policyNumber.orEmpty(),
            plate = plate.orEmpty(),
            urlIcon = urlIcon.orEmpty(),
            groupCode = groupCode.orEmpty(),
            originSystem = originSystem.orEmpty(),
            core = core.orEmpty(),
            shared = seePaymentNoCNTIndicator ?: false,
            planCode = planCode.orEmpty(),
            sequence = quoteNumber ?: 0,
            paymentMethodCode = paymentMethodCode.orEmpty()
        )
}
