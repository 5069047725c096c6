package app.model

/**
 * Representa los parametros de una página.
 */
class PageParams (
    /**
     * Número de página.
     */
    val page: Int?,
    /**
     * Tamaño de la página.
     */
    val pageSize: Int?,
    /**
     * Filtro por texto.
     */
    val label: String?,
    /**
     * Tipos seleccionados
     */
    val types: List<CodeLabel>
) {
    /**
     * Constructor vacío.
     */
    constructor() : this(0, 0, "", ArrayList<CodeLabel>()) {
    }
}
