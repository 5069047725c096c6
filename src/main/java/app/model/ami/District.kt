package app.model.ami

/**
 * Represents a District
 */
class District(
    val code: String,
    val description: String
)
