/*
 * Searches workshops and updates a single workshop through the remote service. The search
 * coordinates depend on the filter: a fixed location when the filter is disabled, the stored
 * device location otherwise.
 */
package com.seldetra.usecases.usecase

import app.network.WorkshopRemote
import app.storage.LocationStore
import com.seldetra.entities.Location
import com.seldetra.entities.Plate
import com.seldetra.entities.Workshop
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import org.koin.core.inject

class WorkshopUseCase : BaseUseCase() {
    private val workshopService: WorkshopRemote by inject()
    private val locationService: LocationStore by inject()

    suspend fun search(
        filter: WorkshopFilter,
        keyword: String,
        rating: Int,
        plate: Plate
    ) = run {
        val location: Location
        // The device location is only looked up when the filter asks for it
        if (!filter.enabled) {
            // The search call always takes a location, so Location(0.0, 0.0) is sent when the
            // filter is off.
            location = Location(0.0, 0.0)
        } else {
            // The non-null assertion throws a NullPointerException if no location is stored, which
            // aborts the search.
            location = locationService.loadLocation()!!
        }

        workshopService.searchWorkshops(keyword, location, rating, plate, filter)
    }

    suspend fun fetchComment(workshop: Workshop) = run {
        // Passes the workshop to the service's update call and returns its result.
        workshopService.updateWorkshop(workshop)
    }
}
