package com.seldetra.usecases.usecase

import com.seldetra.entities.Service

/**
 * **DESCRIPTION:** Obtiene la información de involucrados asociada a un servicio.
 *
 * @param service Servicio para el cual se quieren consultar los involucrados.
 * @return Respuesta del repositorio con los involucrados del servicio.
 */
suspend fun AssistanceUseCase.loadAnswerInvolved(
    service: Service
) = executeWithSession {
    // No return type is declared, so it follows fetchServiceAnswerList and changes if that call
    // changes.
    assistanceRepository.fetchServiceAnswerList(service)
}
