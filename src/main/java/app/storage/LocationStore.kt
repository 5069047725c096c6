package app.storage

import com.seldetra.entities.Location

interface LocationStore {
    /**
     * Save accepts null and load may return null, so both sides handle absence.
     */
    suspend fun loadLocation(): Location?
    suspend fun saveLocation(location: Location?)
}
