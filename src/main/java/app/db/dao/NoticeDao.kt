/*
 * Stores ReminderRefundModel rows and observes only the one with the highest id, or null while the
 * table is empty.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.ReminderRefundModel
import kotlinx.coroutines.flow.Flow

@Dao
interface NoticeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNotice(model: ReminderRefundModel)

    /**
     * DESC with LIMIT 1 keeps the top id; with ids 3 and 7 the Flow emits row 7.
     */
    @Query("SELECT * FROM ReminderRefundModel ORDER BY id DESC LIMIT 1")
    fun observeNotices(): Flow<ReminderRefundModel?>
}
