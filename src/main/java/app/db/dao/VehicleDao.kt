/*
 * Saves BankModel rows, replacing on key clash, and streams the full table as a Flow that Room
 * refreshes after each change.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.BankModel
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVehicle(model: BankModel)

    @Query("SELECT * FROM BankModel")
    fun observeVehicles(): Flow<List<BankModel>>
}
