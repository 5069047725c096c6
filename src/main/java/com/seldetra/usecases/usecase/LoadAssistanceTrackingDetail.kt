package com.seldetra.usecases.usecase

import com.seldetra.entities.AssistanceTracking

/**
 * **DESCRIPTION:** Obtiene el detalle completo de un seguimiento particular.
 *
 * @param tracking Seguimiento a consultar.
 * @return Detalle del seguimiento seleccionado.
 */
suspend fun AssistanceUseCase.loadAssistanceTrackingDetail(
    tracking: AssistanceTracking
) = executeWithSession {
    // The tracking is forwarded as given, and the detail type is inferred from
    // fetchAssistanceDetail.
    assistanceRepository.fetchAssistanceDetail(tracking)
}
