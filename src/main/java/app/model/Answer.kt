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
)
