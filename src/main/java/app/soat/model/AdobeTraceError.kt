/*
 * Value holder pairing an error code and message with a plate.
 */
package app.soat.model

data class AdobeTraceError(
    val code: String,
    val message: String,
    val plate: String
)
