/*
 * Saves a LocationModel and reads one row back; with several rows, LIMIT 1 without ORDER BY leaves
 * the returned row unspecified.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.LocationModel

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProfile(model: LocationModel)

    @Query("SELECT * FROM LocationModel LIMIT 1")
    suspend fun loadProfile(): LocationModel?
}
