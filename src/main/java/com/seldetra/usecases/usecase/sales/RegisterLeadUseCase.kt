/*
 * Registers a lead by passing it to the injected data source's fetchDocument; nothing is returned
 * and exceptions reach the caller.
 */
package com.seldetra.usecases.usecase.sales

import app.data.source.DocumentDataSource
import app.renewal.lead.Lead
import org.koin.core.KoinComponent
import org.koin.core.inject

class RegisterLeadUseCase : KoinComponent {

    private val leadService: DocumentDataSource by inject()

    suspend fun register(lead: Lead) {
        leadService.fetchDocument(lead)
    }
}
