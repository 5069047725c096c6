package app.sytetro.clinic

/**
 * Phone number with an optional description; only the number must be non-null.
 */
data class SyteTroPhone(
    val description: String?,
    val number: String
)
