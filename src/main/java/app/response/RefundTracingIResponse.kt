/*
 * Holds one refund-tracking record and turns it into the RefundTracing model. It resolves the
 * textual state to a RefundTracingType and renders expense and refund as currency strings. The
 * caller supplies total, which is copied into the model unchanged.
 */
package app.response

import app.model.RefundTracing
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.RefundTracingType

data class RefundTracingIResponse(
    @SerializedName("idReembolso")
    var idRefund: String?,
    @SerializedName("seguro")
    var insurance: String?,
    @SerializedName("descripcionProducto")
    var productDescription: String?,
    @SerializedName("fecha")
    var date: String?,
    @SerializedName("fechaFormato")
    var formatDate: String?,
    @SerializedName("asegurado")
    var insured: String?,
    @SerializedName("gasto")
    var expense: Double?,
    @SerializedName("reembolso")
    var refund: Double?,
    @SerializedName("estado")
    var state: String?,
    @SerializedName("codigoAfiliado")
    var affiliateCode: String?,
    @SerializedName("moneda")
    var currency: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("background")
    var background: String?,
    @SerializedName("idBPM")
    var idBPM: String?,
    @SerializedName("idSeldetraSalud")
    var idInsurerHealth: String?,
) {
    fun toRefundTracing(total: Int): RefundTracing {
        // Only the first five declared RefundTracingType constants are candidates, so later
        // constants can never be matched from the label. A state matching none of their labels
        // falls back to IN_PROCESS.
        val states = RefundTracingType.values().take(5)
        val status = states.find { it.label == state } ?: RefundTracingType.IN_PROCESS
        val spentAmount = formatAmount(currency, expense)
        val refundAmount = formatAmount(currency, refund)
        // Positional arguments must follow the RefundTracing constructor order; only
        // productDescription is passed through possibly null.
        return RefundTracing(
            idRefund ?: "",
            status,
            color.orEmpty(),
            background.orEmpty(),
            spentAmount,
            formatDate.orEmpty(),
            refundAmount,
            productDescription,
            insured.orEmpty(),
            idBPM.orEmpty(),
            total,
            idInsurerHealth.orEmpty()
        )
    }

    // Returns "-" when the currency or a usable amount is missing
    fun formatAmount(currency: String?, amount: Double?): String {
        // String.format uses the default locale, so currency "USD" with amount 12.5 gives "USD
        // 12.50" or "USD 12,50" depending on the device.
        return if (currency.isNullOrEmpty() || amount == null || amount.isNaN()) {
            "-"
        } else {
            "$currency ${String.format("%.2f", amount)}"
        }
    }
}
