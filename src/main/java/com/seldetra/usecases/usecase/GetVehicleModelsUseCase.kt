/*
 * Combines a brand feature and a model feature through VehicleSoatRemote.mergeFeatures and returns
 * its list as is; any exception from the service reaches the caller.
 */
package com.seldetra.usecases.usecase

import app.network.VehicleSoatRemote
import com.seldetra.entities.soat.VehicleSoat.VehicleFeature
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetVehicleModelsUseCase: KoinComponent {
    private val vehicleService: VehicleSoatRemote by inject()

    @Throws(Exception::class)
    suspend fun getModels(brand: VehicleFeature, model: VehicleFeature): List<VehicleFeature> {
        return vehicleService.mergeFeatures(brand, model)
    }
}
