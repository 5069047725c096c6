/*
 * QR content: a title, a description and a list of vehicle codes, all defaulting to empty.
 */
package app.model

data class QRCode(
    val title: String = "",
    val description: String = "",
    val codes: List<QRVehicle> = emptyList()
)
