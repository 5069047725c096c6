/*
 * Gson request body pairing one question with its options and the chosen answer. The secondary
 * constructor derives every part from a single Question: each answer becomes an OptionResponse,
 * the selected answers feed the ReplyRequest, and QuestionRequest converts the question itself.
 */
package app.clinic.quiz

import app.model.Question
import app.survey.OptionResponse
import com.google.gson.annotations.SerializedName

data class QuizRequest(
    @SerializedName("opciones")
    private val options: List<OptionResponse>,
    @SerializedName("respuesta")
    private val answer: ReplyRequest,
    @SerializedName("pregunta")
    private val question: QuestionRequest
) {

    constructor(question: Question) : this(
        options = question.answers.map {
            OptionResponse(
                codeOption = it.codigoOpcion,
                description = it.descripcion,
                numberOption = it.numeroOpcion
            )
        },
        // Comma-separated numbers of the selected options
        answer = ReplyRequest(
            numberOption = question.answers.fold(StringBuilder()) { acc, it ->
                if (it.selected) {
                    acc.run {
                        // Only the first selected number gets no leading comma, so selecting
                        // options 2 and 4 gives "2,4", and selecting none gives an empty string.
                        append(if (acc.isEmpty()) it.numeroOpcion else ",${it.numeroOpcion}")
                    }
                } else {
                    acc
                }

            }.toString()
        ),
        question = QuestionRequest(question)
    )
}
