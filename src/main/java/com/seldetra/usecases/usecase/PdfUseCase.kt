package com.seldetra.usecases.usecase

import app.network.IdentityRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class PdfUseCase(): KoinComponent {

    /**
     * Lazily resolved; an unbound IdentityRemote throws on first access.
     */
    private val pdfRepository: IdentityRemote by inject()

    /**
     * The token that opens the document with the given code.
     */
    suspend fun fetchTokenByCode(code: String, device: String) = pdfRepository.fetchTokenByCode(code, device)
}
