package app.model

import com.seldetra.entities.QuestionType

/**
 * Representa una pregunta
 */
data class Question (
    /**
     * Código de la pregunta.
     */
    val code: String,
    /**
     * Número de pregunta.
     */
    val numeroPregunta: Int,
    /**
     * Descripción de la pregunta.
     */
    val descripcion: String,
    /**
     * Si esta activo.
     */
    val activo: Boolean,
    /**
     * Tipo de pregunta.
     */
    val tipoObjeto: QuestionType,
    /**
     * Opciones de respuesta.
     */
    var answers: ArrayList<Answer>
) {
    /** The names the quiz request reads (app.clinic.quiz). */
    val description get() = descripcion
    val active get() = activo
}
