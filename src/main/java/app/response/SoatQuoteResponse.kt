/*
 * Holds a Gson-parsed quote with its plan and payment session, and toSoatQuote turns it into a
 * SoatQuote with a parsed expiry date.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.SoatQuote
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SoatQuoteResponse {
    @SerializedName("ideCotizacion")
    var quoteId: String? = null

    @SerializedName("fecExpiracion")
    var expirationDate: String? = null

    @SerializedName("diasVigencia")
    var validityDays: String? = null

    @SerializedName("insPlan")
    var plan: InsurancePlan? = null

    @SerializedName("paymentSession")
    var paymentSession: PaymentSession? = null

    class InsurancePlan {
        @SerializedName("idePlan")
        var planId: String? = null

        @SerializedName("codProducto")
        var productCode: String? = null

        @SerializedName("primaBruta")
        var grossPremium = 0f
    }

    class PaymentSession {
        @SerializedName("sessionId")
        var sessionId: String? = null
        @SerializedName("publicKeySession")
        var publicKey: String? = null
    }

    fun toSoatQuote(): SoatQuote {
        // The pattern reads a leading year-month-day prefix; a null or unparseable expirationDate
        // makes parse throw instead of reaching the Date() fallback.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expirationDate) ?: Date()
        // A missing plan throws NullPointerException through the !! calls, whereas a missing
        // payment session only yields empty strings.
        return SoatQuote(
            quoteId.orEmpty(),
            plan!!.planId.orEmpty(),
            date,
            plan!!.grossPremium,
            paymentSession?.sessionId ?: "",
            paymentSession?.publicKey ?: ""
        )
    }
}
