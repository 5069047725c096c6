package com.seldetra.usecases.usecase

import app.network.VehicleSoatRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class VehicleUseCase : KoinComponent {
    // Resolved on first use; the vehicle screens read its features through it
    val vehicleService = inject<VehicleSoatRemote>()

    /**
     * Brand and model default to empty, allowing a lookup by plate alone.
     */
    suspend operator fun invoke(
        plate: String,
        brand: String = "",
        model: String = ""
    ) = vehicleService.value.fetchVehicleSoat(plate, brand, model)
}
