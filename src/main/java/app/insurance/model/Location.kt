/*
 * Immutable pairing of a location code with its description text.
 */
package app.insurance.model

data class Location(
    val code: String,
    val description: String
)
