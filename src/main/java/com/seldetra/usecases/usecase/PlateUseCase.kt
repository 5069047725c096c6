package com.seldetra.usecases.usecase

import app.network.CredentialRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlateUseCase(): KoinComponent {

    /**
     * Lazily resolved; an unbound CredentialRemote throws on first access.
     */
    private val plateRepository: CredentialRemote by inject()

    /**
     * Whether the plate has a policy that allows an inspection.
     */
    suspend fun getPlateValidAsync(plate: String) = plateRepository.isPolicyValid(plate)
}
