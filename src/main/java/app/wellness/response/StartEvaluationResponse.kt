/*
 * Converts the start of an evaluation from JSON into a StartEvaluation entity. Each question goes
 * through QuestionsResponse, and missing scalars get defaults. The preview window and the exit
 * message are required: the conversion throws if either is absent.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.Questions
import com.seldetra.entities.wellness.StartEvaluation

data class StartEvaluationResponse (

    @SerializedName("grupoId") private val groupId: Int?,
    @SerializedName("nombre") private val name: String?,
    @SerializedName("nivel") private val level: Int?,
    @SerializedName("ventanaPreviaMostrar") private val showPreviewWindow: Boolean?,
    @SerializedName("completado") private val completed: Boolean?,
    @SerializedName("ventanaPrevia") private val previewWindow: PreviewWindowResponse?,
    @SerializedName("preguntas") private val questions: ArrayList<QuestionsResponse>?,
    @SerializedName("mensajePreguntaSalir") private val exitMessage: MessageQuestionExitResponse?

) {
    fun toStartEvaluation(): StartEvaluation {
        // Read first, so a missing "ventanaPrevia" fails before any question is mapped.
        val windows = previewWindow!!.toPreviewsWindows()
        var question = ArrayList<Questions>()
        // A null "preguntas" leaves the list empty. A question lacking "alternativas", "respuesta"
        // or "infoAdicional" makes its getter throw, which ends the whole conversion.
        questions?.forEach {
            // Questions keep their JSON array order, and "orden" is copied but not used for
            // sorting. required (the completed flag) stays nullable, unlike the defaulted fields.
            question.add(Questions(
                id = it.questionId ?: 0,
                code = it.componentType ?: 0,
                title = it.question ?: "",
                options = it.getOptions(),
                information = it.information ?: "",
                subtitle = it.additionalInfoLink ?: "",
                additionalInfo = it.getAdditionalInfo(),
                imageUrl = it.description ?: "",
                order = it.order ?: 0,
                answer = it.getAnswers(),
                required = it.completed
            ))
        }
        // Throws when "mensajePreguntaSalir" is absent.
        val exitMessage = exitMessage!!.toMessageQuestionExit()

        // Fields are renamed on the way: "nivel" fills duration and the preview-window flag fills
        // mandatory. A JSON without that flag gives a non-mandatory evaluation.
        return StartEvaluation(
            evaluationId = groupId ?: 0,
            title = name ?: "",
            duration = level ?: 0,
            finished = completed ?: false,
            mandatory = showPreviewWindow ?: false,
            preview = windows,
            questions = question,
            exitMessage = exitMessage
        )
    }

    // Printed with the JSON field names
    override fun toString(): String =
        "StartEvaluationResponse(grupoId=$groupId, nombre=$name, nivel=$level, " +
            "ventanaPreviaMostrar=$showPreviewWindow, completado=$completed, ventanaPrevia=$previewWindow, " +
            "preguntas=$questions, mensajePreguntaSalir=$exitMessage)"

}
