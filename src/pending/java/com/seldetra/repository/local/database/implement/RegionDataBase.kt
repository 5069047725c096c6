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
     * Resolved lazily through Koin on first access, so the DAO must be registered before any store
     * method runs.
     */
    private val regionDao by inject<AddressDocumentDao>()

    override suspend fun findRegion(
        flow: String,
        code: String
    ): Region {
        val region = regionDao.findDocument(flow, code)

        return Region(region.code, region.name, region.departmentCode, region.provinceCode, region.districtCode)
    }

    override suspend fun loadVias(): List<Via> {
        return regionDao.loadAddresses().map { Via(it.code, it.name, it.abbreviation) }
    }

    override suspend fun findVia(code: String): Via {
        val address = regionDao.findAddress(code)

        return Via(address.code, address.name, address.abbreviation)
    }

    override suspend fun loadRegions(
        countryCode: String,
        flow: String
    ): List<Region> {
        // The DAO takes the flow first and the country code second
        val regions = regionDao.findDocuments(flow, countryCode)

        return regions.map { Region(it.code, it.name, it.departmentCode, it.provinceCode, it.districtCode) }
    }

    override suspend fun saveVias(vias: List<Via>): Boolean {
        vias.forEach { via ->
            val address = ViaModel(via.code, via.name, via.abbreviation)
            regionDao.saveAddress(address)
        }

        // True whenever the loop finishes; a throwing save stops it with earlier vias already
        // written.
        return true
    }

    /**
     * The flow is stored on every row, so loadRegions and findRegion only see these regions when
     * called with the same flow.
     */
    override suspend fun saveRegions(flow: String, regions: List<Region>): Boolean {
        regions.forEach { region ->
            val province = RegionModel(
                region.code,
                region.name,
                region.departmentCode,
                region.provinceCode,
                region.districtCode,
                flow
            )
            regionDao.saveDocument(province)
        }

        return true
    }
}
