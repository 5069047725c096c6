/*
 * Deletes DebitModel rows whose code is non-empty; rows with an empty or NULL code stay.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CacheDao {

    @Query("DELETE FROM DebitModel WHERE code != ''")
    suspend fun clearCache()
}
