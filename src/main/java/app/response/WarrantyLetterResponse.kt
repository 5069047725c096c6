/*
 * Gson model of a warranty letter request whose twenty fields, including amounts, dates and status
 * colours, all arrive as optional strings. toWarrantyLetter copies each of them into
 * WarrantyLetter, replacing null with an empty string and neither parsing nor formatting any
 * value.
 */
package app.response

import app.model.WarrantyLetter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON stays null.
 */
data class WarrantyLetterResponse(
    @SerializedName("numeroSolicitud")
    val requestNumber: String? = null,
    @SerializedName("estado")
    val state: String? = null,
    @SerializedName("nombrePoliza")
    val policyName: String? = null,
    @SerializedName("numeroPoliza")
    val policyNumber: String? = null,
    @SerializedName("nombreAfiliado")
    val affiliateName: String? = null,
    @SerializedName("fechaRecepcionSeldetra")
    val receptionDate: String? = null,
    @SerializedName("establecimiento")
    val establishment: String? = null,
    @SerializedName("sucursal")
    val branchOffice: String? = null,
    @SerializedName("fechaAtencion")
    val dateAttention: String? = null,
    @SerializedName("diagnostico")
    val diagnostic: String? = null,
    @SerializedName("fechaAprobacion")
    val dateApproved: String? = null,
    @SerializedName("fechaVigencia")
    val dateValidity: String? = null,
    @SerializedName("moneda")
    val currency: String? = null,
    @SerializedName("montoInicial")
    val startAmount: String? = null,
    @SerializedName("coAsegurado")
    val coInsured: String? = null,
    @SerializedName("deducible")
    val deductible: String? = null,
    @SerializedName("cobertura")
    val coverage: String? = null,
    @SerializedName("colorEstado")
    val stateColor: String? = null,
    @SerializedName("colorFondoEstado")
    val stateColorBackground: String? = null,
    @SerializedName("cardInfo")
    val cardInfo: String? = null
) {
    /**
     * The arguments are named, so their order need not match WarrantyLetter's declaration; a
     * response with every key missing yields a letter in which every field is empty.
     */
    fun toWarrantyLetter(): WarrantyLetter {
        return WarrantyLetter(
            policyName = policyName ?: "",
            policyNumber = policyNumber ?: "",
            affiliateName = affiliateName ?: "",
            requestNumber = requestNumber ?: "",
            receptionDate = receptionDate ?: "",
            establishment = establishment ?: "",
            branchOffice = branchOffice ?: "",
            dateAttention = dateAttention ?: "",
            diagnostic = diagnostic ?: "",
            dateApproved = dateApproved ?: "",
            dateValidity = dateValidity ?: "",
            currency = currency ?: "",
            startAmount = startAmount ?: "",
            coInsured = coInsured ?: "",
            deductible = deductible ?: "",
            coverage = coverage ?: "",
            stateColor = stateColor ?: "",
            stateColorBackground = stateColorBackground ?: "",
            state = state ?: "",
            cardInfo = cardInfo ?: ""
        )
    }
}
