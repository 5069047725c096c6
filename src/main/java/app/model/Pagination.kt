package app.model

/**
 * Representa los datos de una paginación
 */
data class Pagination (
    var total: Int,
    var pages: Int
)
