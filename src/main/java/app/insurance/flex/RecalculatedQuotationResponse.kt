/*
 * Maps a recalculated quotation payload onto the Quotation entity, one field per constructor
 * argument in declaration order. Missing text fields become empty strings, a missing amount
 * becomes 0.0 and a missing installment count becomes 0.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.coverage.Quotation

class RecalculatedQuotationResponse {
    @SerializedName("periodicidad")
    private var frequency: String? = null
    @SerializedName("numeroCuota")
    private var installmentNumber: String? = null
    @SerializedName("valor")
    private var amount: Double? = null
    @SerializedName("moneda")
    private var currency: String? = null
    @SerializedName("simbolo")
    private var symbol: String? = null
    @SerializedName("numeroCuotas")
    private var installmentCount: Int? = null
    @SerializedName("montoAsegurado")
    private var insuredAmount: String? = null
    @SerializedName("sumaAsegurada")
    private var insuredSum: String? = null

    /**
     * Arguments are positional; insuredAmount and insuredSum are both strings, so swapping them
     * would compile and silently exchange the values.
     */
    fun toQuotation(): Quotation {
        return Quotation(
            this.frequency.orEmpty(),
            this.installmentNumber.orEmpty(),
            this.amount ?: 0.0,
            this.currency.orEmpty(),
            this.symbol.orEmpty(),
            this.installmentCount ?: 0,
            this.insuredAmount.orEmpty(),
            this.insuredSum.orEmpty()
        )
    }
}
