/*
 * Saves an AttentionConfig with a suspending call and exposes currencies and branches as Flow
 * streams for callers to collect.
 */
package app.storage

import app.model.AttentionConfig
import com.seldetra.entities.Currency
import com.seldetra.entities.PlaceAttention
import kotlinx.coroutines.flow.Flow

interface CatalogStore {
    suspend fun saveCatalogItem(catalogItem: AttentionConfig)

    fun observeCurrencies(): Flow<List<Currency>>

    fun observeBranches(): Flow<List<PlaceAttention>>
}
