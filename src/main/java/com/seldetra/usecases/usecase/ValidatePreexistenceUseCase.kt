/*
 * Checks whether every insured passes a preexistence check by sending the whole list to the remote
 * service in one call, then reading the code of each response.
 */
package com.seldetra.usecases.usecase

import app.network.InsuredListRemote
import com.seldetra.entities.ami.Insured
import org.koin.core.KoinComponent
import org.koin.core.inject

class ValidatePreexistenceUseCase : KoinComponent {
    private val preexistenceService: InsuredListRemote by inject()

    suspend fun execute(insureds: List<Insured>): Boolean {
        val responses = preexistenceService.fetchQuotesByInsured(insureds)
        // A single response with a non-zero code fails the whole validation
        responses.forEach {
            // A null response also fails, since the safe call yields null rather than 0; an empty
            // response list makes the method return true.
            if (it?.code != 0) {
                return false
            }
        }
        return true
    }
}
