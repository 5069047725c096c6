/*
 * Mutable characteristic with a title, an integer scale and a list of strings.
 */
package app.model

data class CsatCharacteristic(
    var title: String,
    var scale: Int,
    var characteristics: MutableList<String>
)
