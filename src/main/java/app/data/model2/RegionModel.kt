/*
 * Room entity for a region keyed by a string code, with a name, a country code, an external code,
 * a parent code and a flow string.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RegionModel(
    @PrimaryKey @JvmField val code: String,
    @JvmField val name: String,
    @JvmField var countryCode: String,
    @JvmField var externalCode: String,
    @JvmField val parentCode: String,
    @JvmField val flow: String
) {

    /**
     * All six fields take part, so a region reloaded with any changed column is not equal to the
     * earlier object.
     */
    override fun equals(other: Any?): Boolean = this === other || other is RegionModel && code == other.code && name == other.name && countryCode == other.countryCode && externalCode == other.externalCode && parentCode == other.parentCode && flow == other.flow

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + externalCode.hashCode()
        result = 31 * result + parentCode.hashCode()
        result = 31 * result + flow.hashCode()
        return result
    }

    override fun toString(): String = "RegionModel(code=$code, name=$name, countryCode=$countryCode, externalCode=$externalCode, parentCode=$parentCode, flow=$flow)"
    /**
     * An empty companion object gives RegionModel.Companion as a receiver that extension functions
     * can target.
     */
    companion object
}
