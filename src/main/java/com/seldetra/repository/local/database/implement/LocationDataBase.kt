/*
 * Stores and restores a single latitude and longitude pair through the injected ProfileDao,
 * mapping between Location and LocationModel in both directions.
 */
package com.seldetra.repository.local.database.implement

import app.data.model2.LocationModel
import app.db.dao.ProfileDao
import app.storage.LocationStore
import com.seldetra.entities.Location
import org.koin.core.KoinComponent
import org.koin.core.inject

class LocationDataBase: LocationStore, KoinComponent {
    private val locationDao : ProfileDao by inject()

    override suspend fun saveLocation(location: Location) {
        // Only one location row is kept, always under id 1
        locationDao.saveProfile(LocationModel(
            1,
            location.latitude,
            location.longitude
        ))
    }

    override suspend fun loadLocation(): Location {
        // With no saved row the result is Location(0.0, 0.0), not null, so a missing location
        // looks the same as one at those coordinates.
        return locationDao.loadProfile()?.let { model ->
            Location(
                model.latitude,
                model.longitude
            )
        } ?: Location(0.0, 0.0)
    }
}
