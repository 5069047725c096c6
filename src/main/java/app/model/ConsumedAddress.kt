/*
 * Mutable title, description and time strings, each defaulting to an empty string.
 */
package app.model

data class ConsumedAddress(
    var title: String = "",
    var description: String = "",
    var time: String = ""
)
