/*
 * Request result with a title, body and message, and an integer code defaulting to zero.
 */
package app.model

data class QRRequestResult(
    val title: String = "",
    val body: String = "",
    val code: Int = 0,
    val message: String = ""
)
