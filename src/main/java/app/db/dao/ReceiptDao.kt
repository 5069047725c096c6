/*
 * Saves ClinicPriceModel rows in bulk and loads them all; the lower-case table name still matches
 * because SQLite table names ignore case.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.ClinicPriceModel

@Dao
interface ReceiptDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveReceipts(models: Array<ClinicPriceModel>)

    @Query("SELECT * FROM clinicpricemodel")
    suspend fun loadReceipts(): List<ClinicPriceModel>
}
