/*
 * Room data access for two tables: RegionModel rows looked up by product code and document type,
 * and ViaModel rows looked up by product code.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.RegionModel
import app.data.model2.ViaModel

@Dao
interface AddressDocumentDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDocument(model: RegionModel)

    /**
     * Same query as findDocuments; Room returns the first matching row, or null when none match.
     */
    @Query("SELECT * FROM RegionModel WHERE idProductsOncall = :code AND codeTypeDocumentRepresentative = :type")
    suspend fun findDocument(code: String, type: String): RegionModel?

    @Query("SELECT * FROM RegionModel WHERE idProductsOncall = :code AND codeTypeDocumentRepresentative = :type")
    suspend fun findDocuments(code: String, type: String): List<RegionModel>

    @Query("SELECT * FROM ViaModel")
    suspend fun loadAddresses(): List<ViaModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAddress(model: ViaModel)

    /**
     * Returns null when no ViaModel has this idProduct.
     */
    @Query("SELECT * FROM ViaModel WHERE idProduct = :code")
    suspend fun findAddress(code: String): ViaModel?
}
