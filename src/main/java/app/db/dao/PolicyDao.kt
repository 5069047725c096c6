/*
 * Saves FilterOptionModel rows in bulk, replacing rows with the same key, and reads the full table
 * once per call.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.FilterOptionModel

@Dao
interface PolicyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePolicies(models: Array<FilterOptionModel>)

    @Query("SELECT * FROM FilterOptionModel")
    suspend fun loadPolicies(): List<FilterOptionModel>
}
