package app.survey

import app.model.Answer
import app.model.Question2
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.QuestionType

data class QuestionBaseResponse(
    @SerializedName("pregunta") var question: QuestionResponse? = null,
    @SerializedName("opciones") var options: List<OptionResponse>? = null
) {

    fun toQuestion(): Question2 {
        // Throws NullPointerException when pregunta or its tipoObjeto is missing.
        val objectType = question!!.objectType!!
        // Unknown object types fall back to RADIO
        val type = QuestionType.values().find { it.description == objectType } ?: QuestionType.RADIO
        // RADIO, including unknown types, gets section FECHA and every other type PRODUCTO. Only
        // the exact string SI marks the question active. Missing opciones throws.
        return Question2(
            section = if (type === QuestionType.RADIO) "FECHA" else "PRODUCTO",
            numberQuestion = question!!.numberQuestion,
            description = question!!.description,
            active = question!!.active == "SI",
            type = type,
            answers = options!!.map { Answer(it.numberOption, it.codeOption ?: "", it.description, it.imageUrl ?: "") }
        )
    }
}
