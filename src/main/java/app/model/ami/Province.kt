package app.model.ami

/**
 * Represents a Province
 */
class Province(
    val code: String,
    val description: String,
    val districts: List<District>
)
