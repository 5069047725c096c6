/*
 * Gson body that answers one question id with a list of ImcAnswerRequest values.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AmiDpsRequest(
    @SerializedName("idPregunta")
    val questionId: String,
    @SerializedName("respuesta")
    val answer: List<ImcAnswerRequest>
)
