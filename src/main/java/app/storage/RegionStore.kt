/*
 * Local store of regions and vias. Saves report their outcome as Booleans, and regions are stored
 * and found under a type string. The list loads and the single finds by id all return nullable
 * values.
 */
package app.storage

import com.seldetra.entities.Region
import com.seldetra.entities.Via

interface RegionStore {
    suspend fun loadRegions(countryCode: String, type: String): List<Region>?

    suspend fun findRegion(regionId: String, type: String): Region?

    suspend fun saveRegions(type: String, list: List<Region>): Boolean

    suspend fun saveVias(list: List<Via>): Boolean

    suspend fun loadVias(): List<Via>?

    suspend fun findVia(viaId: String): Via?
}
