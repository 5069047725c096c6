package app.model

/**
 * Representa un paso.
 */
data class Step (
    /**
     * Id del paso.
     */
    val id: String,
    /**
     * Descripción del paso.
     */
    val description: String
)
