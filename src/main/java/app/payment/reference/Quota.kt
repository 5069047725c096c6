/*
 * Mutable quota record whose seven nullable string fields start as empty text rather than null.
 */
package app.payment.reference

import androidx.annotation.Keep

@Keep
data class Quota(
    var payDocument: String? = "",
    var productCode: String? = "",
    var policyNumber: String? = "",
    var product: String? = "",
    var amount: String? = "",
    var productName: String? = "",
    var stateQuota: String? = ""
)
