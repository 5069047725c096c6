package app.model.ami

/**
 * Represents a Data Class Person and Mass Index
 */
data class PersonMassIndex(
    var personFullName: String,
    var size: Double,
    var weight: Int,
    val birthDate: String,
    var documentNumber: String,
    var documentType: Int,
    var bond: Int
)
