/*
 * Keeps PlateModel rows by id; writes replace rows with the same key, and observers get a fresh
 * list after every insert or delete.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.PlateModel
import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePayments(models: Array<PlateModel>)

    @Query("SELECT * FROM PlateModel")
    fun observePayments(): Flow<List<PlateModel>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM PlateModel WHERE id = :code")
    suspend fun findPayment(code: String): PlateModel?

    @Query("DELETE FROM PlateModel WHERE id = :code")
    suspend fun deletePayment(code: String)

    /**
     * Empties the table, after which observePayments emits an empty list.
     */
    @Query("DELETE FROM PlateModel")
    suspend fun clearPayments()
}
