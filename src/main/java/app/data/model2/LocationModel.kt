/*
 * Room entity for a latitude and longitude pair, keyed by an integer code.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocationModel(
    @PrimaryKey val code: Int,
    val latitude: Double,
    val longitude: Double
) {
    /**
     * Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, which agrees with Double.hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LocationModel && code == other.code && latitude.compareTo(other.latitude) == 0 && longitude.compareTo(other.longitude) == 0

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String = "LocationModel(code=$code, latitude=$latitude, longitude=$longitude)"
}
