package app.model

/**
 * Because this is a data class, equality compares both name and selector.
 */
data class OptionFilter (
    /**
     * Nombre del filtro.
     */
    var name: String,
    /**
     * Text del filtro seleccionado.
     */
    var selector: String
)
