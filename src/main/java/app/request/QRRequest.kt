package app.request

import com.google.gson.annotations.SerializedName

/**
 * Collects plate, policy, certificate, product, validity-date, document and contact fields of the
 * insured and the customer under the keys Gson writes. Every one of the thirteen fields is
 * nullable but has no default, so each must be passed explicitly, as null when it is unknown;
 * policy and certificate numbers are Ints while dates stay strings.
 */
data class QRRequest(
    @SerializedName("placa") private val plate: String?,
    @SerializedName("numeroPoliza") private val policyNumber: Int?,
    @SerializedName("numeroCertificado") private val certifiedNumber: Int?,
    @SerializedName("codigoProducto") private val productCode: String?,
    @SerializedName("nombreProducto") private val productName: String?,
    @SerializedName("fechaInicioVigenciaCertificado") private val effectiveStartDate: String?,
    @SerializedName("fechaFinVigenciaCertificado") private val effectiveEndDate: String?,
    @SerializedName("tipoDocumento") private val documentType: String?,
    @SerializedName("numeroDocumento") private val documentNumber: String?,
    @SerializedName("celular") private val cellphone: String?,
    @SerializedName("correo") private val email: String?,
    @SerializedName("nombreAsegurado") private val nameInsured: String?,
    @SerializedName("nombreCliente") private val nameCustomer: String?,
)
