package app.model

/**
 * Modelo para representar una cuota
 */
data class Quota (
    /**
     * Id para seleccionar una cuota
     */
    val quota: Int?,
    /**
     * Valor a pagar para dicha cuota
     */
    var value: Number?,
    /**
     * Descripción de la cuota
     */
    val description: String?
) {
    /**
     * Constructor vacío
     */
    constructor() : this(0, -1.0, "") {
    }
}
