/*
 * Stores ParameterModel rows, replacing on key clash, and reads one back either by id or as
 * whichever row LIMIT 1 yields.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.ParameterModel

@Dao
interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSession(model: ParameterModel)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ParameterModel WHERE id = :code")
    suspend fun findSession(code: String): ParameterModel?

    @Query("SELECT * FROM ParameterModel LIMIT 1")
    suspend fun loadSession(): ParameterModel?
}
