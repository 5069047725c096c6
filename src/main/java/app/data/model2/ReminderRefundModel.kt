/*
 * Room data class holding one reminder with a title and a list of items. code defaults to 1, so
 * rows built without a code share that key.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReminderRefundModel(
    @PrimaryKey @JvmField val code: Int = 1,
    @JvmField var title: String,
    @JvmField var items: List<String>
) {

}
