/*
 * Runs the clinic's preventive-results lookup under executeWithSession, switched onto the IO
 * dispatcher.
 */
package com.seldetra.usecases.usecase

import app.usecase.SyteTroUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyteTroUseCase.fetchClinicList(clinicId: Int) = withContext(Dispatchers.IO) {
    executeWithSession { checkRepository.observePreventiveResults(clinicId) }
}
