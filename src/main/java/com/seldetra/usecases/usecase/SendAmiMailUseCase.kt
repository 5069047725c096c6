/*
 * Holds a SourceMarker injected lazily by Koin and declares no methods.
 */
package com.seldetra.usecases.usecase

import app.network.SourceMarker
import org.koin.core.KoinComponent
import org.koin.core.inject

class SendAmiMailUseCase : KoinComponent {

    private val mailService: SourceMarker by inject()
}
