/*
 * Holds an AssistanceRemote in a private field, which Koin resolves only when it is first read.
 */
package com.seldetra.usecases.usecase

import app.network.AssistanceRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetVehiclePlatesUseCase: KoinComponent {
    private val vehiclePlatesService: AssistanceRemote by inject()
}
