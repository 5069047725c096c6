/*
 * Room entity for a filter option with a code and a name. Unlike the other entities here, its
 * primary key code is a var, so it can be reassigned in memory.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class FilterOptionModel(
    @PrimaryKey var code: Int,
    var name: String
) {
    override fun equals(other: Any?): Boolean = this === other || other is FilterOptionModel && code == other.code && name == other.name

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "FilterOptionModel(code=$code, name=$name)"
}
