/*
 * Holds a Koin Lazy for VehicleSoatRemote, so callers reach the service through its value.
 */
package com.seldetra.usecases.usecase

import app.network.VehicleSoatRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetVehicleTypesUseCase : KoinComponent {
    val vehicleTypesService = inject<VehicleSoatRemote>()
}
