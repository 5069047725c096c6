/*
 * Pairs a parsed survey question with its options and converts both into a Question that carries a
 * QuestionType and an Answer list.
 */
package app.survey

import app.model.Answer
import app.model.Question
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.QuestionType

data class QuestionBaseResponse(
    @SerializedName("pregunta") var question: QuestionResponse? = null,
    @SerializedName("opciones") var options: List<OptionResponse>? = null
) {

    fun toQuestion(): Question {
        // Needs both the question and its object type; if either is missing, this throws
        // NullPointerException.
        val objectType = question!!.objectType!!
        // Unknown object types fall back to RADIO
        val type = QuestionType.values().find { it.label == objectType } ?: QuestionType.RADIO
        // code is "FECHA" only when the type resolves to RADIO, unknown types included, and
        // "PRODUCTO" for every other type. activo is true only for exactly "SI". Options must be
        // non-null.
        return Question(
            code = if (type === QuestionType.RADIO) "FECHA" else "PRODUCTO",
            numeroPregunta = question!!.numberQuestion,
            descripcion = question!!.description.orEmpty(),
            activo = question!!.active == "SI",
            tipoObjeto = type,
            answers = ArrayList(options!!.map { Answer(it.numberOption, it.codeOption ?: "", it.description, it.imageUrl ?: "") })
        )
    }
}
