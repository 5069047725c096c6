/*
 * Holds a code, description and abbreviation as fields that Java reads directly.
 */
package app.data.model2

data class ViaModel(@JvmField val code: String, @JvmField val description: String, @JvmField val abbreviation: String) {
    companion object {
    }
}
