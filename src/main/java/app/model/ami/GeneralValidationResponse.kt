package app.model.ami

/**
 * Represents a Data Class general validation
 */
data class GeneralValidationResponse(
    val code: Int,
    val message: String
)
