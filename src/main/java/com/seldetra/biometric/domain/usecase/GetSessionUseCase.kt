package com.seldetra.biometric.domain.usecase

import app.facial.service.FacialService
import org.koin.core.KoinComponent
import org.koin.core.inject

/** Use case that retrieves the current biometric session. */
class GetSessionUseCase : KoinComponent {
    /**
     * Resolved lazily on first access; fails if no FacialService binding is loaded.
     */
    val store: FacialService by inject()
}
