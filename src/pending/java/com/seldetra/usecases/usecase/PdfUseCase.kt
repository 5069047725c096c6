package com.seldetra.usecases.usecase

import app.network.IdentityRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class PdfUseCase(): KoinComponent {

    /**
     * Lazily resolved; an unbound IdentityRemote throws on first access.
     */
    private val pdfRepository: IdentityRemote by inject()

}
