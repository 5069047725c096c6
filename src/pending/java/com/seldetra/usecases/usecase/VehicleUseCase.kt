package com.seldetra.usecases.usecase

import app.network.VehicleSoatRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class VehicleUseCase : KoinComponent {
    private val vehicleService: VehicleSoatRemote by inject()

    /**
     * Brand and model default to null, allowing a lookup by plate alone.
     */
    suspend operator fun invoke(
        plate: String,
        brand: String? = null,
        model: String? = null
    ) = vehicleService.fetchVehicleSoat(plate, brand, model)
}
