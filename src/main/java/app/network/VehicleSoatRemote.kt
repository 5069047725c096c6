/*
 * Declares suspending calls over VehicleSoat and its VehicleFeature type: fetching a vehicle by
 * plate, mark and model, listing features, filtering by one feature, and merging two features into
 * a list.
 */
package app.network

import com.seldetra.entities.soat.VehicleSoat

interface VehicleSoatRemote {
    suspend fun listVehicleFeatures(): List<VehicleSoat.VehicleFeature>
    suspend fun mergeFeatures(
        first: VehicleSoat.VehicleFeature,
        second: VehicleSoat.VehicleFeature
    ): List<VehicleSoat.VehicleFeature>
    suspend fun fetchVehicleSoat(plate: String, mark: String, model: String): VehicleSoat
    suspend fun filterFeatures(feature: VehicleSoat.VehicleFeature): List<VehicleSoat.VehicleFeature>
    suspend fun getFeatures(): List<VehicleSoat.VehicleFeature>
}
