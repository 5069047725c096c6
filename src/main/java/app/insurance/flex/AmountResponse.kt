/*
 * Gson model of a quote amount: periodicity, value, currency and symbol, insured amount and sum,
 * plus installment data. CoverageResponse.toCoverageFlex reads it and fills defaults for nulls.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class AmountResponse {
    @SerializedName("periodicidad")
    var periodicity: String? = null

    @SerializedName("numeroCuota")
    var quotaNumber: String? = null

    @SerializedName("valor")
    var value: Double? = null

    @SerializedName("moneda")
    var currency: String? = null

    @SerializedName("simbolo")
    var symbol: String? = null

    @SerializedName("numeroCuotas")
    var quotaCount: Int? = null

    @SerializedName("montoAsegurado")
    var insuredAmount: String? = null

    @SerializedName("sumaAsegurado")
    var insuredSum: String? = null
}
