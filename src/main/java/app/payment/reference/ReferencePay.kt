/*
 * Mutable payer and quota data for a reference payment; the two operation-type fields carry preset
 * defaults, multiplePay starts null and the other strings start empty.
 */
package app.payment.reference

import androidx.annotation.Keep

@Keep
data class ReferencePay(
    var names: String? = "",
    var lastNameFather: String? = "",
    var lastNameMother: String? = "",
    var documentType: String? = "",
    var documentNumber: String? = "",
    var typeCollectionOperation: String? = "CVC",
    var typeApiOperation: String? = "PAGO_EN_LINEA",
    var multiplePay: List<Quota>? = null,
    var quotaNumber: String? = "",
    var assessorEmail: String? = "",
    var phone: String? = "",
    var clientEmail: String? = ""
)
