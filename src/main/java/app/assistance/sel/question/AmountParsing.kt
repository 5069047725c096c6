package app.assistance.sel.question

/**
 * An amount as the backend sends it (e.g. "150.00"); null when the text is no number.
 */
fun String.parseDoubleOrNull(): Double? = trim().toDoubleOrNull()
