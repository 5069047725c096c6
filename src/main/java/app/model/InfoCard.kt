package app.model

/**
 * All fields are mutable, so a card can be updated in place.
 */
class InfoCard (
    /**
     * Id de la información
     */
    var id: Int,
    /**
     * Description
     */
    var description: String,
    /**
     * Imagen
     */
    var image: String,
    /**
     * Texto del enlace
     */
    var textLink: String,
    /**
     * Enlace
     */
    var url: String
)
