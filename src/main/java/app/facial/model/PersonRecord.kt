/*
 * Holds a person's document, name, last name, birth date and gender as strings.
 */
package app.facial.model

data class PersonRecord(
    val document: String,
    val name: String,
    val lastName: String,
    val birthDate: String,
    val gender: String
)
