/*
 * Holds nullable product, plan, authorization, installment, payer and policy-period fields for a
 * body that Gson writes under the annotated keys. A null field is left out of Gson's output by
 * default, so a caller that passes null drops that key from the JSON. The primary constructor lets
 * a caller fill only some values, while the secondary constructor gives values for every key.
 */
package app.request.financing

import com.google.gson.annotations.SerializedName

data class FinancingRequest(
    @SerializedName("codigoExterno")
    private val externalCode: String?,
    @SerializedName("codigoProducto")
    private val productCode: String?,
    @SerializedName("nombreProducto")
    private val productName: String?,
    @SerializedName("numeroPoliza")
    private val policyNumber: Long?,
    @SerializedName("codigoPlan")
    private val planCode: String?,
    @SerializedName("numeroAutorizacion")
    private val authorizationCode: Long?,
    @SerializedName("numeroCuotas")
    private val feeNumber: Int?,
    @SerializedName("email")
    private val email: String?,
    @SerializedName("codigoCompania")
    private val companyCode: String?,
    @SerializedName("esResponsablePago")
    private val isResponsible: Boolean?,
    @SerializedName("sistemaOrigen")
    private val originSystem: String?,
    @SerializedName("fechaInicioVigenciaPoliza")
    private val dateStartPolicy: String?,
    @SerializedName("fechaFinVigenciaPoliza")
    private val endDatePolicy: String?,
) {
    /**
     * Arguments follow parameter order: policyNumber and authorizationCode take 0 as Long,
     * feeNumber takes 0, and isResponsible takes false. Every other field gets "", so the JSON
     * body has all thirteen keys.
     */
    constructor(): this("","", "", 0, "", 0, 0, "", "", false, "", "", "")
}
