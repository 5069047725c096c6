/*
 * Declares suspending calls for a vehicle inspection: a guidelines profile, inspection data as a
 * StringTriple, saving items and results per canvas id, and saving or loading a VehicleClient.
 */
package app.network

import app.model.Guidelines
import app.model.PageParams
import app.model.StringTriple
import app.model.VehicleClient
import com.seldetra.entities.inspection.InspectionObserved

interface InspectionRemote {
    suspend fun fetchProfile(): Guidelines
    suspend fun fetchInspection(statusInspection: String, userSeldetraId: String, numberClient: String): StringTriple
    suspend fun saveInspectionItems(
        idCanvas: Int,
        idItem: String,
        items: List<StringTriple>
    )

    suspend fun saveVehicleClient(vehicleClient: VehicleClient)
    /**
     * The result is nullable, so callers must handle the case where no VehicleClient comes back
     * for the type.
     */
    suspend fun loadInspection(type: String): VehicleClient?
    suspend fun saveInspectionResults(idCanvas: Int, isCauseInspection: String, pageCause: List<PageParams>)
    suspend fun getObservedInspection(type: String): InspectionObserved
}
