package com.seldetra.usecases.usecase

/**
 * **DESCRIPTION:** Consulta los pasos requeridos para completar una respuesta específica de asistencia.
 *
 * @param id Identificador usado para consultar los pasos.
 * @return Pasos obtenidos del repositorio.
 */
suspend fun AssistanceUseCase.loadSteps(id: String) = executeWithSession {
    // The id is forwarded as given, with no check for empty values.
    assistanceRepository.fetchAssistanceItems(id)
}
