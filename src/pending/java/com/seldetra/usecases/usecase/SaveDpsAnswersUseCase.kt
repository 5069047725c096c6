package com.seldetra.usecases.usecase

import app.network.HealthStatementRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class SaveDpsAnswersUseCase : KoinComponent {

    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val saveDpsService: HealthStatementRemote by inject()
}
