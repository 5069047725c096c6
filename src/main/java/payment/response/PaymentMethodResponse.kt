/*
 * Gson model of a stored payment method, such as a card, as the server sends it: card data,
 * holder, financial entity, dates, codes and the policies paid with it. Every property is nullable
 * with a null default, so absent JSON keys stay null, and unlike the sibling responses it has no
 * conversion to a domain type.
 */
package payment.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can change them after parsing, while policyList is val, though
 * its ArrayList contents can still change.
 */
data class PaymentMethodResponse(
    @SerializedName("numeroTarjeta") var cardNumber: String? = null,
    @SerializedName("codigoTarjeta") var cardCode: String? = null,
    @SerializedName("tarjetaId") var cardId: String? = null,
    @SerializedName("imageUrl") var cardImage: String? = null,
    @SerializedName("fechaVencimiento") var expirationDate: String? = null,
    @SerializedName("nombreTitular") var titularName: String? = null,
    @SerializedName("apellidoTitular") var titularLastName: String? = null,
    @SerializedName("numeroPagoFacil") var easyPayNumber: Int? = null,
    @SerializedName("codigoEntidadFinanciera") var financialEntityCode: String? = null,
    @SerializedName("tipoTitular") var titularType: String? = null,
    @SerializedName("entidadFinanciera") var financialEntity: String? = null,
    @SerializedName("tipoMedioPago") var mediumPaymentType: String? = null,
    @SerializedName("fechaCreacion") var creationDate: String? = null,
    @SerializedName("codigoCliente") var clientCode: String? = null,
    @SerializedName("codigoExterno") var externalCode: String? = null,
    @SerializedName("medioPagoActual") var averageCurrentPayment: String? = null,
    @SerializedName("polizas") val policyList: ArrayList<PaymentPolicyResponse>? = null,
)
