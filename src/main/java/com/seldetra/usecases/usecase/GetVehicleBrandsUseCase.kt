/*
 * Passes a vehicle feature to VehicleSoatRemote.filterFeatures and returns the resulting list
 * unchanged; any exception from the service reaches the caller.
 */
package com.seldetra.usecases.usecase

import app.network.VehicleSoatRemote
import com.seldetra.entities.soat.VehicleSoat.VehicleFeature
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetVehicleBrandsUseCase: KoinComponent {
    private val vehicleService: VehicleSoatRemote by inject()

    @Throws(Exception::class)
    suspend fun getBrands(feature: VehicleFeature): List<VehicleFeature> {
        return vehicleService.filterFeatures(feature)
    }
}
