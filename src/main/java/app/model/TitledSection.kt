package app.model

/**
 * Modelo para secciones llamativas en la interfaz
 */
class TitledSection(
    /**
     * Identificador de la selección
     */
    val id: Int,
    /**
     * Título de sección
     */
    val title: String,
    /**
     * Subtítulo
     */
    val subtitle: String,
    /**
     * Código de leyenda (no se almacena)
     */
    code: Int,
    /**
     * Indica si se selecciono esta sección.
     */
    var selected: Boolean = false
)
