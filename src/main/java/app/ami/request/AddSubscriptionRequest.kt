/*
 * Gson body that sends a list of subscription question answers for one quote id.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AddSubscriptionRequest(
    @SerializedName("ideCotizacion")
    val idQuote: String,
    @SerializedName("suscripcion")
    val answerSubscription: List<AnswerSubscription>
)
