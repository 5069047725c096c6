package com.seldetra.usecases.usecase

/**
 * **DESCRIPTION:** Recupera el catálogo completo de documentos disponibles en el servicio remoto.
 *
 * @return Lista completa de documentos configurados.
 */
suspend fun AssistanceUseCase.loadDocuments() = executeWithSession {
    // The catalogue comes from fetchAllAssistanceAnswers, with no filtering applied here.
    assistanceRepository.fetchAllAssistanceAnswers()
}
