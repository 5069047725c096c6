/*
 * Instructions: a title, a list of steps and a footer, each defaulting to empty.
 */
package app.model

data class QRHow(
    val title: String = "",
    val steps: List<Step> = emptyList(),
    val footer: String = ""
)
