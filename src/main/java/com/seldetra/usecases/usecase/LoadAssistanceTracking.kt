package com.seldetra.usecases.usecase

import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Plate
import kotlinx.coroutines.flow.collect

/**
 * **Description:** Consulta los seguimientos de las placas recibidas o, si no hay ninguna,
 * de las placas guardadas localmente.<br>
 */
suspend fun AssistanceUseCase.loadAssistanceTracking(plates: List<Plate>?): List<AssistanceTracking> = executeWithSession {
    var trackings: List<AssistanceTracking> = emptyList()
    if (plates.isNullOrEmpty()) {
        // collect returns only when the plate flow completes. Each emission replaces trackings, so
        // only the last saved list's result is returned.
        uploader.observePlates().collect { savedPlates ->
            trackings = assistanceRepository.fetchTrackingsForPlates(savedPlates)
        }
    } else {
        trackings = assistanceRepository.fetchTrackingsForPlates(plates)
    }
    trackings
}
