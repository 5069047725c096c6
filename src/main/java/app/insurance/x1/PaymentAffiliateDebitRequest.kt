/*
 * Gson body for an affiliate debit request, combining policy, plan, payment method, card and
 * customer details into one JSON object.
 */
package app.insurance.x1

import com.google.gson.annotations.SerializedName

/**
 * numId and cardId are nullable; with Gson's default settings a null field is left out of the JSON
 * rather than written as null, while the three other Int fields always serialize as numbers.
 */
data class PaymentAffiliateDebitRequest(
    @SerializedName("codigoProducto") private val productCode: String,
    @SerializedName("numeroPoliza") private val policyNumber: String,
    @SerializedName("numeroCertificado") private val certificatedNumber: Int,
    @SerializedName("numeroPagoFacil") private val payEasyNumber: Int,
    @SerializedName("codigoPlan") private val planCode: String,
    @SerializedName("medioPagoCodigo") private val payMethodCode: String,
    @SerializedName("numeroCuotas") private val quoteNumber: Int,
    @SerializedName("mailUsuario") private val emailUser: String,
    @SerializedName("nombrecliente") private val nameUser: String,
    @SerializedName("empresatarjeta") private val cardCode: String,
    @SerializedName("numerotarjeta") private val cardNumber: String,
    @SerializedName("numId") private val numId: Int?,
    @SerializedName("tarjetaId") private val cardId: String?,
)
