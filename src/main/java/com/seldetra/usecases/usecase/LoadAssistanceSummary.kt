package com.seldetra.usecases.usecase

import com.seldetra.entities.AssistanceTracking

/**
 * **DESCRIPTION:** Recupera el resumen consolidado de un seguimiento.
 *
 * @param tracking Seguimiento cuyo resumen se desea consultar.
 * @return Resumen del seguimiento obtenido del repositorio.
 */
suspend fun AssistanceUseCase.loadAssistanceSummary(
    tracking: AssistanceTracking
) = executeWithSession {
    // The tracking is passed through unchanged, and the summary type is inferred from the
    // repository.
    assistanceRepository.fetchAssistanceSummary(tracking)
}
