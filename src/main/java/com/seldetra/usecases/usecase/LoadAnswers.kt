package com.seldetra.usecases.usecase

import com.seldetra.entities.Service

/**
 * **DESCRIPTION:** Obtiene las respuestas configuradas para un servicio determinado.
 *
 * @param service Servicio para el cual se quieren consultar las respuestas.
 * @return Respuestas obtenidas del repositorio.
 */
suspend fun AssistanceUseCase.loadAnswers(
    service: Service
) = executeWithSession {
    // The result type is inferred from fetchServiceAnswers, as none is declared here.
    assistanceRepository.fetchServiceAnswers(service)
}
