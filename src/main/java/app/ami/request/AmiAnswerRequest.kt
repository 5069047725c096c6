/*
 * Gson body that carries one text answer for one question id.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class AmiAnswerRequest(
    @SerializedName("idPregunta")
    val questionId: String,
    @SerializedName("respuesta")
    val answer: String
)
