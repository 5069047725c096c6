/*
 * Runs a clinic search inside executeWithSession after choosing the coordinates to send: a
 * selected city's, zero coordinates, or the stored device location. All other arguments are
 * forwarded to runSearch unchanged.
 */
package com.seldetra.usecases.usecase

import app.network.ClinicRemote
import app.storage.LocationStore
import com.seldetra.entities.Filter
import com.seldetra.entities.Location
import org.koin.core.inject

class ClinicSearchUseCase : BaseUseCase() {

	private val clinicQueryService: ClinicRemote by inject()
	private val locationService: LocationStore by inject()

	suspend fun search(
		keyword: String?,
		serviceType: String,
		limit: Int,
		page: Int,
		useCurrentLocation: Boolean,
		filter: Filter,
		type: Int,
		clinicId: Int?,
		city: String?,
		isCitySelected: Boolean,
		lat: Double?,
		lng: Double?
	) = executeWithSession {
		// A selected city's coordinates win; the stored location is only loaded when asked for
		val currentLocation = if (isCitySelected) {
			// Each missing coordinate falls back to 0.0 on its own, e.g. lat 41.0 with a null lng
			// gives Location(41.0, 0.0).
			Location(lat ?: 0.0, lng ?: 0.0)
		} else if (!useCurrentLocation) {
			Location(0.0, 0.0)
		} else {
			// Reached only with no city selected and useCurrentLocation true; a null stored
			// location makes !! throw a NullPointerException.
			locationService.loadLocation()!!
		}
		clinicQueryService.runSearch(keyword, serviceType, limit, page, currentLocation, filter, type, clinicId, city, isCitySelected)
	}
}
