/*
 * Gson model of a policy renewal payload whose JSON keys are Spanish; toPolicy copies every field
 * into a RenewalDetail and replaces nulls with defaults.
 */
package app.policy

import app.renewal.detail.RenewalDetail
import com.google.gson.annotations.SerializedName

internal class PolicyResponse {
    /**
     * The two premiums are non-null Doubles starting at 0.0, so a missing key leaves 0.0, because
     * Gson runs field initializers when the class has a no-arg constructor.
     */
    @SerializedName("primaRenovacion")
    var renewalPremium = 0.0

    @SerializedName("primaActual")
    var currentPremium = 0.0

    /**
     * This one is nullable, unlike the premiums above, so a missing discount can be told apart
     * from a real 0.0 discount until toPolicy merges the two.
     */
    @SerializedName("primaRenovacionDscto")
    var discountedRenewalPremium: Double? = null

    @SerializedName("placa")
    var plate: String? = null

    @SerializedName("titular")
    var holder: String? = null

    @SerializedName("numeroPoliza")
    var policyNumber: String? = null

    @SerializedName("tipoDocumento")
    var documentType: String? = null

    @SerializedName("numeroDocumento")
    var documentNumber: String? = null

    /**
     * The start and end dates stay raw strings and are passed unchanged to RenewalDetail, with no
     * parsing or format check here.
     */
    @SerializedName("fechaInicioVigencia")
    var startDate: String? = null

    @SerializedName("fechaFinVigencia")
    var endDate: String? = null

    @SerializedName("codigoProducto")
    var productCode: String? = null

    @SerializedName("canal")
    var channel: String? = null
    /**
     * The discount falls back to 0.0 and every missing text to an empty string.
     */
    fun toPolicy() = RenewalDetail(
        holderName = holder.orEmpty(),
        currentPrice = currentPremium,
        renewalPrice = renewalPremium,
        discountedPrice = discountedRenewalPremium ?: 0.0,
        plate = plate.orEmpty(),
        policyNumber = policyNumber.orEmpty(),
        documentType = documentType.orEmpty(),
        documentNumber = documentNumber.orEmpty(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        productCode = productCode.orEmpty(),
        channel = channel.orEmpty()
    )
}
