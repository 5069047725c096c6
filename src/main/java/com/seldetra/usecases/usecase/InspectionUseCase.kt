/*
 * Wraps remote inspection calls and local report and plate storage so that each runs inside
 * executeWithSession from BaseUseCase. Its collaborators are injected through Koin. Plate
 * validation pulls a vehicle from the remote side and keeps a copy locally. Case updates write
 * locally, then remotely, then clear the stored plate.
 */
package com.seldetra.usecases.usecase

import app.model.PageParams
import app.model.StringTriple
import app.model.VehicleClient
import app.network.InspectionRemote
import app.storage.PlateStore
import app.storage.ReportStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject

/**
 * The dispatcher defaults to Dispatchers.IO, and only uploadImagesS3 switches onto it; the other
 * calls run on the caller's context.
 */
class InspectionUseCase(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : BaseUseCase() {
    /**
     * Koin's inject() is lazy, so each dependency is resolved on first access, not at
     * construction.
     */
    val inspectionRepository: InspectionRemote by inject()

    val userInspectionService: ReportStore by inject()
    private val caseService: PlateStore by inject()
    suspend fun uploadImages(vehicleId: Int, plate: String, items: List<StringTriple>) {
        executeWithSession { inspectionRepository.saveInspectionItems(vehicleId, plate, items) }
    }

    suspend fun uploadImagesS3(category: String, vt: String, plate: String) = executeWithSession { withContext(dispatcher) { inspectionRepository.fetchInspection(category, vt, plate) } }

    suspend fun validatePlate(plateNumber: String) = executeWithSession {
        val inspectionResult = inspectionRepository.loadInspection(plateNumber)

        // Only a found vehicle is stored locally
        inspectionResult?.let {
            userInspectionService.saveReport(it)
        }

        // The result is returned even when null, so callers see a null when the lookup finds
        // nothing.
        inspectionResult
    }

    suspend fun getUserInspection() = executeWithSession { userInspectionService.loadReport() }

    suspend fun loadParameters() = executeWithSession { inspectionRepository.fetchProfile() }

    /**
     * If saveVehicleClient throws, the local report is already overwritten but the plate is not
     * deleted, because the steps run in sequence.
     */
    suspend fun updateCase(request: VehicleClient) {
        executeWithSession {
            userInspectionService.saveReport(request)
            inspectionRepository.saveVehicleClient(request)
            caseService.deletePlate(request.plate)
        }
    }

    /**
     * Only vehicleId and plate are read from request; the other fields are not passed on.
     */
    suspend fun createDeclarations(request: VehicleClient, images: List<PageParams>) {
        executeWithSession {
            inspectionRepository.saveInspectionResults(request.vehicleId, request.plate, images)
        }
    }
}
