/*
 * Receives one payment schedule entry from Spanish-keyed JSON through Gson, with every field
 * nullable. toPaymentDetail then builds a PaymentDetail with no null fields: it uses placeholders,
 * empty strings or zero for missing values, turns the amount text into a Double and turns the due
 * date text into a Date.
 */
package app.response

import app.assistance.sel.question.parseDoubleOrNull
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PaymentDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class PaymentResponse(

    @SerializedName("mes") val month: String? = null,
    @SerializedName("anho") val year: String? = null,
    @SerializedName("monto") val amount: String? = null,
    @SerializedName("moneda") val currency: String? = null,
    @SerializedName("codigoMoneda") val currencyCode: String? = null,
    @SerializedName("numeroPago") val paymentNumber: String? = null,
    @SerializedName("numeroCuota") val quotaNumber: String? = "",
    @SerializedName("cantidadCuotas") val quotaCount: String? = "",
    @SerializedName("poliza") val policy: String? = null,
    @SerializedName("fechaVencimiento") val expirationDate: String? = null,
    @SerializedName("estado") val state: String? = null,
    @SerializedName("colorEstado") val stateColor: String? = null,
    @SerializedName("colorFondoEstado") val stateBackgroundColor: String? = null,
    @SerializedName("codigoProducto") val productCode: String? = null,
    @SerializedName("nombreProducto") val productName: String? = null,
    @SerializedName("producto") val product: String? = null,
    @SerializedName("ordenCronograma") val orderSchedule: Int? = null
) {
    /**
     * Month, payment number and state show "--" when absent, while the other text fields become
     * empty. A missing or unparsable amount becomes 0.0, and a missing schedule order becomes 0.
     */
    fun toPaymentDetail() = PaymentDetail(
        month ?: "--", year.orEmpty(), amount?.parseDoubleOrNull() ?: 0.0, currency.orEmpty(),
        currencyCode.orEmpty(), paymentNumber ?: "--", quotaNumber.orEmpty(), quotaCount.orEmpty(),
        policy.orEmpty(), expirationDate?.let {
            // Reads the due date as two-digit day, two-digit month and four-digit year separated
            // by slashes. When the date is absent, the current time is used instead. Text that
            // does not begin in that layout makes parse throw ParseException.
            SimpleDateFormat(
                "dd/MM/yyyy", Locale("es",
                    "ES")
            ).parse(it)
        } ?: Calendar.getInstance().time,
        state ?: "--", stateColor.orEmpty(),
        stateBackgroundColor.orEmpty(), productCode.orEmpty(), productName.orEmpty(),
        product.orEmpty(), orderSchedule ?: 0
    )
}
