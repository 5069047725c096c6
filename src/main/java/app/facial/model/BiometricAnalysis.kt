/*
 * Pairs a numeric result code with its message from a biometric check.
 */
package app.facial.model

data class BiometricAnalysis(
    val code: Int,
    val message: String
)
