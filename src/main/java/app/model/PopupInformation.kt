/*
 * Popup text fields that are nullable but default to empty strings.
 */
package app.model

data class PopupInformation(
    val title: String? = "",
    val titleBody: String? = "",
    val body: String? = ""
)
