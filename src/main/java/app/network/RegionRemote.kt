package app.network

import com.seldetra.entities.Region
import com.seldetra.entities.Via

interface RegionRemote {

    /**
     * The isActive flag is passed with the code; regions and vias are fetched by separate calls.
     */
    suspend fun fetchRegions(
        code: String,
        isActive: Boolean
    ): List<Region>

    suspend fun fetchVias(): List<Via>
}
