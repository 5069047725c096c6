/*
 * Exposes a PersonDocumentRepository injected lazily through Koin on first access; no other
 * members are declared.
 */
package com.seldetra.usecases.usecase.sales.store

import app.data.repository.PersonDocumentRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetAllInsuranceProducts: KoinComponent {
    val repository: PersonDocumentRepository by inject()

}
