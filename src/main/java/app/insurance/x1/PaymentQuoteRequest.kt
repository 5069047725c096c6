/*
 * One element of PaymentHistoryRequest's "listadoCuotas" array, describing a single installment;
 * only "monto" is numeric, a Double serialized as a JSON number, while month, year and due date
 * stay strings as given.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

data class PaymentQuoteRequest(
    @SerializedName("nombreProducto") private val productName: String,
    @SerializedName("poliza") private val policy: String,
    @SerializedName("numeroPago") private val paymentNumber: String,
    @SerializedName("fechaVencimiento") private val expirationDate: String,
    @SerializedName("codigoMoneda") private val currencyCode: String,
    @SerializedName("monto") private val amount: Double,
    @SerializedName("mes") private val month: String,
    @SerializedName("anho") private val year: String
)
