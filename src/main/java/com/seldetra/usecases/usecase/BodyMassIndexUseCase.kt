/*
 * Sends mass index entries to RequestSource and counts success as no response entry having code 1.
 */
package com.seldetra.usecases.usecase

import app.network.RequestSource
import app.model.ami.PersonMassIndex
import org.koin.core.KoinComponent
import org.koin.core.inject

class BodyMassIndexUseCase : KoinComponent {
    private val amiService: RequestSource by inject()

    suspend fun execute(body: List<PersonMassIndex>): Boolean {
        val response = amiService.fetchChargeDetails(body)
        // An empty response yields true.
        return response.none { it.code == 1 }
    }
}
