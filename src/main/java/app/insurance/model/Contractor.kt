/*
 * Holds a contractor's identity document value and birth date, immutably.
 */
package app.insurance.model

import java.util.Date

data class Contractor(
    val document: String,
    val birthDate: Date
)
