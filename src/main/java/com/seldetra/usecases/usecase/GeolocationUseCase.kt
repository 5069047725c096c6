/*
 * Exposes an AssistanceTrackingRemote, lazily resolved by Koin, as a public property.
 */
package com.seldetra.usecases.usecase

import app.network.AssistanceTrackingRemote
import org.koin.core.inject

class GeolocationUseCase : BaseUseCase() {

    val geolocationService: AssistanceTrackingRemote by inject()

}
