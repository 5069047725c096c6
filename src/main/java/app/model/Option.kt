package app.model

/**
 * Representa una opción.
 */
data class Option (
    var icon: Int,
    var text: String
)
