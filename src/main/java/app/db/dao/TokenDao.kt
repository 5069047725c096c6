package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model2.TermConditionModel
import kotlinx.coroutines.flow.Flow

/**
 * Rows are keyed by title here, and saving replaces on primary key.
 */
@Dao
interface TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveToken(model: TermConditionModel)

    /**
     * This is a Flow and does not suspend. It emits null while no row has this title.
     */
    @Query("SELECT * FROM TermConditionModel WHERE title = :code")
    fun findToken(code: String): Flow<TermConditionModel?>

    /** The terms saved for a flow (saveToken keeps the flow's key in the flow column); null while there are none. */
    @Query("SELECT * FROM TermConditionModel WHERE flow = :flow")
    fun findTerms(flow: String): Flow<TermConditionModel?>

    @Query("DELETE FROM TermConditionModel")
    suspend fun clearTokens()
}
