package app.data.model2

/**
 * Equality compares code, description and abbreviation together, not code alone.
 */
data class ViaModel(val code: String, val description: String, val abbreviation: String) {
    companion object {
    }
}
