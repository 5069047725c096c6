/*
 * Stores InstructionRefundModel rows in bulk; a row whose primary key already exists is replaced.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.data.model2.InstructionRefundModel

@Dao
interface AlertDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAlerts(models: Array<InstructionRefundModel>)
}
