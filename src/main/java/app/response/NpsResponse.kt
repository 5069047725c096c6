/*
 * Reads the survey banner values from JSON and maps them to QuestionMessage, replacing any null
 * with false or an empty string.
 */
package app.response

import app.model.QuestionMessage
import com.google.gson.annotations.SerializedName

data class NpsResponse (
    @SerializedName("mostrarBanner")
    val showBanner : Boolean? = false,

    @SerializedName("pregunta")
    val question : String? = "",

    @SerializedName("mensaje")
    val message : String? = ""
) {
    fun toDomain() = QuestionMessage(
        showBanner?: false,
        question.orEmpty(),
        message.orEmpty()
    )
}
