/*
 * Keeps UserInspectionModel settings: a save replaces a row with the same key, reads return one
 * row or null when empty, and the table can be emptied.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.UserInspectionModel

@Dao
interface SettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSetting(model: UserInspectionModel)

    @Query("SELECT * FROM UserInspectionModel LIMIT 1")
    suspend fun loadSetting(): UserInspectionModel?

    @Query("DELETE FROM UserInspectionModel")
    suspend fun clearSettings()
}
