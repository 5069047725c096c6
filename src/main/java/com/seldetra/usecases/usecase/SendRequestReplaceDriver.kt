package com.seldetra.usecases.usecase

import com.seldetra.entities.ReplaceDriverRequest

/**
 * **DESCRIPTION:** Envía la solicitud de reemplazo de conductor.
 *
 * @param request Información del conductor a reemplazar.
 * @return `Unit` después de enviar la solicitud.
 */
suspend fun AssistanceUseCase.sendRequestReplaceDriver(request: ReplaceDriverRequest): Unit = executeWithSession {
    // The user is loaded inside the session call, so the request carries that user's email.
    val user = userSession.loadUser()
    assistanceRepository.replaceDriver(request, user.email)
}
