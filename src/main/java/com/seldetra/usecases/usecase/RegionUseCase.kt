package com.seldetra.usecases.usecase

import app.network.RegionRemote
import app.storage.RegionStore
import com.seldetra.entities.Region
import org.koin.core.inject

class RegionUseCase : BaseUseCase() {

    private val repository: RegionRemote by inject()

    val loader: RegionStore by inject()

    /**
     * The store is queried per parent; the API returns the whole country, so parent filtering
     * happens here.
     */
    suspend fun findRegions(countryCode: String, parentId: String, fetchFromApi: Boolean): List<Region> =
            if (!fetchFromApi) {
                loader.loadRegions(countryCode, parentId)!!
            } else {
                // hasAgency is always true in this branch.
                repository.fetchRegions(countryCode, fetchFromApi)
                        .filter { it.parentId == parentId } // keep the regions of the given parent
            }

    /**
     * Loads the vias from the remote source and saves them in the store.
     */
    suspend fun loadVia() {
        repository.fetchVias().let { vias ->
            loader.saveVias(vias)
        }
    }

    /**
     * Saves every region of the country, fetched with hasAgency false.
     */
    suspend fun loadRegions(countryCode: String) =
        repository.fetchRegions(countryCode, false).let { regions ->
            loader.saveRegions(countryCode, regions)
        }
}
