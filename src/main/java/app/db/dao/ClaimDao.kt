/*
 * Saves CurrencyModel rows and streams only those with a non-null ticket; the Flow emits again
 * whenever the CurrencyModel table changes.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.CurrencyModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ClaimDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveClaim(model: CurrencyModel)

    @Query("SELECT * FROM CurrencyModel WHERE ticket IS NOT NULL")
    fun observeClaims(): Flow<List<CurrencyModel>>
}
