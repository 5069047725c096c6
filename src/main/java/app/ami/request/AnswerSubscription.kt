/*
 * One entry of the list in AddSubscriptionRequest: a question code and its text answer.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AnswerSubscription(
    @SerializedName("pregunta")
    val questionCode: String,
    @SerializedName("respuesta")
    val answer: String
)
