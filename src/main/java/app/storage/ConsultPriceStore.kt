/*
 * Suspending load and save pairs for consult prices and filter options. Loads return plain lists,
 * not streams.
 */
package app.storage

import com.seldetra.entities.ConsultPrice
import com.seldetra.entities.FilterOption

interface ConsultPriceStore {
    suspend fun loadConsultPrices(): List<ConsultPrice>

    suspend fun loadFilterOptions(): List<FilterOption>

    suspend fun saveFilterOptions(list: List<FilterOption>)

    suspend fun saveConsultPrices(prices: List<ConsultPrice>)
}
