/*
 * Gson request body for one question, holding its description, code and an active flag sent as a
 * string.
 */
package app.clinic.quiz

import app.model.Question
import com.google.gson.annotations.SerializedName

data class QuestionRequest(
    @SerializedName("descripcion")
    private val description: String,
    @SerializedName("codigoPregunta")
    private val code: String,
    @SerializedName("activo")
    private val active: String
) {

    /**
     * Copies a Question, turning its boolean activo into "1" when true and "0" otherwise.
     */
    constructor(question: Question) : this(
        description = question.descripcion,
        code = question.code,
        active = if (question.activo) "1" else "0"
    )
}
