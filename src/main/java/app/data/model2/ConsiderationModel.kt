/*
 * Room entity stored in the table named ConsiderationModel, keyed by an integer code with a title.
 * Its code is the parent column that ConsiderationWithInstructionsModel joins instruction rows on.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ConsiderationModel")
class ConsiderationModel(
    @PrimaryKey @JvmField val code: Int,
    @JvmField var title: String
) {
    override fun equals(other: Any?): Boolean = this === other || other is ConsiderationModel && code == other.code && title == other.title

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = "ConsiderationModel(code=$code, title=$title)"

}
