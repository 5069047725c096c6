/*
 * Forwards checkRepository.fetchSyteTro through executeWithSession, staying on the caller's
 * dispatcher.
 */
package com.seldetra.usecases.usecase

import app.usecase.SyteTroUseCase

suspend fun SyteTroUseCase.fetchSyteTro() = executeWithSession {
    checkRepository.fetchSyteTro()
}
