/*
 * Room entity for a named price range keyed by an integer code. Currency, minimum, maximum and
 * scale are all stored as strings, so any numeric parsing or comparison is left to the caller.
 * Only scale can be reassigned after construction.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClinicPriceModel(
    @PrimaryKey @JvmField val code: Int,
    @JvmField val name: String,
    @JvmField val currency: String,
    @JvmField val minPrice: String,
    @JvmField val maxPrice: String,
    @JvmField var scale: String
) {
    /**
     * Two rows are equal only when all six fields match, with the price strings compared exactly
     * as written.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is ClinicPriceModel && code == other.code && name == other.name && currency == other.currency && minPrice == other.minPrice && maxPrice == other.maxPrice && scale == other.scale

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + name.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + minPrice.hashCode()
        result = 31 * result + maxPrice.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun toString(): String = "ClinicPriceModel(code=$code, name=$name, currency=$currency, minPrice=$minPrice, maxPrice=$maxPrice, scale=$scale)"
}
