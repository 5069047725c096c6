package app.model

/**
 * Only newPhoto has a default, an empty string; every other field must be supplied. The last four
 * fields stay mutable after construction.
 */
class PhotoGuide (

    /**
     * Código de foto.
     */
    val code: String,

    /**
     * Título de la imagen
     */
    val title: String,

    /**
     * Descripción de la imagen.
     */
    val description: String,

    /**
     * Nombre de archivo de la imagen donde se mostrará en la app.
     */
    val image: String,

    /**
     * Enlace de la imagen.
     */
    val link: String,

    /**
     * Url de la imagen de referencia.
     */
    val referenceUrl: String,

    /**
     * Tipo de elemento.
     */
    var imageType: String,

    /**
     * Instrucción de cámara.
     */
    var cameraInstruction: String,

    /**
     * Descripción de cámara.
     */
    var cameraDescription: String,

    /**
     * Link de un diagrama.
     */
    var imageLink: String,

    /**
     * Capturar una nueva foto.
     */
    var newPhoto : String = ""
)
