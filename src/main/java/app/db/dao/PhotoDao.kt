/*
 * Stores CodeNamePair rows in bulk, replacing on key clash, and streams the whole table as a Flow
 * that re-emits after each change.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.CodeNamePair
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePhotos(models: Array<CodeNamePair>)

    @Query("SELECT * FROM CodeNamePair")
    fun observePhotos(): Flow<List<CodeNamePair>>
}
