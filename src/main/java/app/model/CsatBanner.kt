/*
 * Mutable banner data: a show flag, question, message, identifier and a list of characteristics.
 */
package app.model

data class CsatBanner(
    var showBanner: Boolean,
    var question: String,
    var message: String,
    var identifier: String,
    var characteristics: MutableList<CsatCharacteristic>
)
