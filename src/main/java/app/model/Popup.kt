package app.model

/**
 * Represents a Popup
 */
class Popup(
    var priority: Int = 1,
    var dismissible: Boolean = false,
    var shown: Boolean = false,
    var delaySeconds: Long = 15,
    var popupCodeParameter: String = "",
    var popupOrder: String = "",
    var enabled: Boolean = false
)
