/*
 * Fetches filter options and consult prices from the remote source for the stored user and saves
 * both locally, then serves the saved options sorted by name.
 */
package com.seldetra.usecases.usecase

import app.network.FilterRemote
import app.storage.ConsultPriceStore
import app.storage.UserStore
import com.seldetra.entities.FilterOption

class FilterUseCase : BaseUseCase() {
    // Dependencies are resolved lazily from the Koin root scope
    private val healthRepository: Lazy<FilterRemote> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FilterRemote>() }
    private val userProvider: Lazy<UserStore> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserStore>() }
    val filterService: Lazy<ConsultPriceStore> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ConsultPriceStore>() }


    /**
     * The user is loaded once, outside both session blocks, and shared by the two requests;
     * options are fetched and saved before prices, each in its own executeWithSession call.
     */
    suspend fun downloadCentersAndPrices() {
        val user = userProvider.value.loadUser()
        executeWithSession {
            val centers = healthRepository.value.listFilterOptions(user)
            filterService.value.saveFilterOptions(centers)
        }
        executeWithSession {
            val prices = healthRepository.value.listConsultPrices(user)
            filterService.value.saveConsultPrices(prices)
        }
    }

    /**
     * Reads only the local store, so it returns whatever was last saved there; sortedWith is
     * stable, so options with equal names keep their stored order.
     */
    suspend fun loadHealthCenter(): List<FilterOption> {
        return filterService.value.loadFilterOptions().sortedWith(
            FilterOptionComparator()
        )
    }

    // Orders filter options by name
    class FilterOptionComparator<T> : Comparator<T> {
        override fun compare(o1: T?, o2: T?): Int {
           // compareValues puts a null name before any non-null name.
           return compareValues((o1 as FilterOption).name,(o2 as FilterOption).name)
        }
    }
}
