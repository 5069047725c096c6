package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key defaults to 1, so inserts without a code share one row.
 */
@Entity
data class ReminderRefundModel(
    @PrimaryKey val code: Int = 1,
    var title: String,
    var items: List<String>
) {

}
