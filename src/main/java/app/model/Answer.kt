package app.model

/**
 * selected is mutable and part of the generated equals/hashCode, so toggling it changes equality.
 */
data class Answer(
    val numeroOpcion: Int,
    val codigoOpcion: String,
    val descripcion: String,
    val image: String,
    var selected: Boolean = false
) {
    /** The names the quiz request reads (app.clinic.quiz). */
    val optionCode get() = codigoOpcion
    val description get() = descripcion
    val optionNumber get() = numeroOpcion
}
