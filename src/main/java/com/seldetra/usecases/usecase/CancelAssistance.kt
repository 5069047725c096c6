package com.seldetra.usecases.usecase

import com.seldetra.entities.AssistanceTracking

/**
 * **DESCRIPTION:** Solicita la cancelación de un seguimiento activo enviando la información al backend.
 *
 * @param tracking Seguimiento a cancelar.
 */
suspend fun AssistanceUseCase.cancelAssistance(tracking: AssistanceTracking): Unit = executeWithSession {
    // The tracking update carries the email of the user loaded at call time.
    val user = userSession.loadUser()
    assistanceRepository.updateAssistanceTracking(tracking, user.email)
}
