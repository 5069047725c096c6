package app.model

/**
 * Objeto utilizado para mostrar un resumen.
 */
class Summary (
    /**
     * Tipo del resumen.
     */
    val code: Int,
    /**
     * Descripción del resumen (no se almacena).
     */
    description: String
)
