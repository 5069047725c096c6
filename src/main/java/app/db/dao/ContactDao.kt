/*
 * Writes AccountTypeModel rows, replacing on key clash, and exposes the whole table as a Flow that
 * Room re-queries after each change.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.AccountTypeModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContact(model: AccountTypeModel)

    @Query("SELECT * FROM AccountTypeModel")
    fun observeContacts(): Flow<List<AccountTypeModel>>
}
