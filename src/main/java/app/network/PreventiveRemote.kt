/*
 * Fetches an optional SyteTro and exposes results for a type as a Flow of PagingData that the
 * caller collects page by page.
 */
package app.network

import androidx.paging.PagingData
import app.sytetro.clinic.SyteTroClinic
import com.seldetra.entities.preventive_check.SyteTro
import kotlinx.coroutines.flow.Flow

interface PreventiveRemote {
    suspend fun fetchSyteTro(): SyteTro?

    suspend fun observePreventiveResults(type: Int): Flow<PagingData<SyteTroClinic>>
}
