/*
 * Gson model pairing a question with its answer items; either stays null when absent.
 */
package app.recovery.model

import com.google.gson.annotations.SerializedName

class SecurityQuestion {
    @SerializedName("pregunta")
    var question: String? = null

    @SerializedName("respuestas")
    var answers: List<ServiceItem>? = null
}
