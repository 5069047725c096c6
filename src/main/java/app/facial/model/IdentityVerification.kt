/*
 * Pairs a boolean answer with a BiometricAnalysis that carries a code and a message.
 */
package app.facial.model

data class IdentityVerification(
    val answer: Boolean,
    val result: BiometricAnalysis
)
