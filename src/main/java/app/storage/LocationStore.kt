package app.storage

import com.seldetra.entities.Location

interface LocationStore {
    /**
     * Load may return null, so callers handle absence.
     */
    suspend fun loadLocation(): Location?
    suspend fun saveLocation(location: Location)
}
