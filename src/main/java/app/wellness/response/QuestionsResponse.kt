/*
 * Holds one evaluation question as Gson reads it from JSON. It turns its alternatives, answers and
 * extra info into the entity types that StartEvaluationResponse copies into each Questions entry.
 * Each getter builds a fresh object on every call and needs its source field to be present.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.AdditionalInfo
import com.seldetra.entities.wellness.AnswersWellness
import com.seldetra.entities.wellness.OptionsQuestions

data class QuestionsResponse (

    @SerializedName("preguntaId") val questionId: Int?,
    @SerializedName("tipoComponente") val componentType: Int?,
    @SerializedName("pregunta") val question: String?,
    @SerializedName("alternativas") private val options: ArrayList<EmptyResponse>?,
    @SerializedName("informacion") val information: String?,
    @SerializedName("enlaceInfoAdicional") val additionalInfoLink: String?,
    @SerializedName("infoAdicional") private val additionalInfo: AdditionalInfoResponse?,
    @SerializedName("descripcion") val description: String?,
    @SerializedName("orden") val order: Int?,
    @SerializedName("respuesta") private val answers: ArrayList<AnswerResponse>?,
    @SerializedName("completado") val completed: Boolean?

) {
    fun getOptions(): ArrayList<OptionsQuestions> {
        return ArrayList<OptionsQuestions>().apply {
            // Only the number of alternatives is kept: each element becomes a blank
            // OptionsQuestions whatever it holds, so three alternatives give three empty options.
            // A null "alternativas" throws here.
            options!!.forEach { _ ->
                add(OptionsQuestions())
            }
        }
    }

    fun getAnswers(): ArrayList<AnswersWellness> {
        return ArrayList<AnswersWellness>().apply {
            answers!!.forEach {
                // A missing value becomes 0.0 and a missing unit an empty string; a null
                // "respuesta" throws.
                add(AnswersWellness(it.value ?: 0.0, it.unit ?: ""))
            }
        }
    }

    fun getAdditionalInfo(): AdditionalInfo {
        // Throws when "infoAdicional" is absent.
        return additionalInfo!!.toAdditionalInfo()
    }

    // Printed with the JSON field names
    override fun toString(): String =
        "QuestionsResponse(preguntaId=$questionId, tipoComponente=$componentType, pregunta=$question, " +
            "alternativas=$options, informacion=$information, enlaceInfoAdicional=$additionalInfoLink, " +
            "infoAdicional=$additionalInfo, descripcion=$description, orden=$order, respuesta=$answers, " +
            "completado=$completed)"
}
