/*
 * Converts between Region and Via entities and their stored models through an injected DAO. Reads
 * map DAO rows into entities, returning null when a single lookup finds nothing. Writes build one
 * model per entity and save them one at a time. Region rows carry a flow string: saveRegions
 * stores it with each row, and both region finders pass it to the DAO.
 */
package com.seldetra.repository.local.database.implement

import app.db.dao.AddressDocumentDao
import app.data.model2.RegionModel
import app.data.model2.ViaModel
import app.storage.RegionStore
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import org.koin.core.KoinComponent
import org.koin.core.inject

class RegionDataBase : RegionStore, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a missing definition fails at the first call
     * rather than at construction.
     */
    private val regionDao by inject<AddressDocumentDao>()

    override suspend fun findRegion(
        flow: String,
        code: String
    ): Region? {
        val region = regionDao.findDocument(flow, code)

        // A missing row gives null; otherwise the fields are copied across unchanged.
        return region?.let { Region(it.code, it.name, it.countryCode, it.externalCode, it.parentCode) }
    }

    override suspend fun loadVias(): List<Via> {
        return regionDao.loadAddresses().map { Via(it.code, it.description, it.abbreviation) }
    }

    override suspend fun findVia(code: String): Via? {
        val address = regionDao.findAddress(code)

        return address?.let { Via(it.code, it.description, it.abbreviation) }
    }

    override suspend fun loadRegions(
        countryCode: String,
        flow: String
    ): List<Region> {
        // The DAO takes the flow first and the country code second
        val regions = regionDao.findDocuments(flow, countryCode)

        return regions.map { Region(it.code, it.name, it.countryCode, it.externalCode, it.parentCode) }
    }

    override suspend fun saveVias(vias: List<Via>): Boolean {
        vias.forEach { via ->
            val address = ViaModel(via.code, via.description, via.abbreviation)
            regionDao.saveAddress(address)
        }

        // The result is true whatever saveAddress does, and an empty list also yields true.
        return true
    }

    override suspend fun saveRegions(flow: String, regions: List<Region>): Boolean {
        regions.forEach { region ->
            val province = RegionModel(
                region.id,
                region.name,
                region.countryCode,
                region.externalCode,
                region.parentId,
                flow
            )
            regionDao.saveDocument(province)
        }

        // As with saveVias, the result is always true, including for an empty list.
        return true
    }
}
