/*
 * Holds the payer details and quota list that ReferenceRequest nests under "pago".
 */
package app.requests.payment

import com.google.gson.annotations.SerializedName

/**
 * The two operation-type fields start with fixed values, so they are sent unless overwritten;
 * multiplePay alone defaults to null and is left out when unset, while the other strings default
 * to "" and are always written.
 */
data class ReferencePayRequest(
    @SerializedName("nombres") var names: String? = "",
    @SerializedName("apellidoPaterno") var lastNameFather: String? = "",
    @SerializedName("apellidoMaterno") var lastNameMother: String? = "",
    @SerializedName("tipoDocumento") var documentType: String? = "",
    @SerializedName("numeroDocumento") var documentNumber: String? = "",
    @SerializedName("tipoOperacionCobranza") var typeCollectionOperation: String? = "CVC",
    @SerializedName("tipoOperacionApi") var typeApiOperation: String? = "PAGO_EN_LINEA",
    @SerializedName("pagoMultiple") var multiplePay : List<QuotaRequest>? = null,
    @SerializedName("nroCuotas") var quotaNumber: String? = "",
    @SerializedName("correoAsesor") var assessorEmail: String? = "",
    @SerializedName("telefono") var phone: String? = "",
    @SerializedName("correoCliente") var clientEmail: String? = "",
)
