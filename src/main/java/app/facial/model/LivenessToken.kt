/*
 * Wraps a token string; construction throws IllegalArgumentException when the string is empty.
 */
package app.facial.model

data class LivenessToken(
    val value: String
) {
    init {
        require(value.isNotEmpty()) { "El token no puede estar vacío." }
    }

}
