/*
 * Saves ConsiderationModel rows and observes them together with their related instruction rows.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.data.model2.ConsiderationModel
import app.data.model2.ConsiderationWithInstructionsModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTask(model: ConsiderationModel)

    @Transaction
    @Query("SELECT * FROM ConsiderationModel")
    fun observeTasks(): Flow<ConsiderationWithInstructionsModel?>
}
