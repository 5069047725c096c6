package app.network

import com.seldetra.entities.Region
import com.seldetra.entities.Via

interface RegionRemote {

    /**
     * The hasAgency flag is passed with the country code; regions and vias are fetched by separate calls.
     */
    suspend fun fetchRegions(
        countryCode: String,
        hasAgency: Boolean
    ): List<Region>

    suspend fun fetchVias(): List<Via>
}
