/*
 * Saves one VehicleClient and loads it back; the load may yield null.
 */
package app.storage

import app.model.VehicleClient

interface ReportStore {
    suspend fun saveReport(vehicleClient: VehicleClient)
    suspend fun loadReport(): VehicleClient?
}
