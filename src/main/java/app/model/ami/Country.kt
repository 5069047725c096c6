package app.model.ami

/**
 * Represents a Country
 */
class Country(
    val code: String,
    val description: String,
    countryCode: String,
    val provinces: List<Province>
)
