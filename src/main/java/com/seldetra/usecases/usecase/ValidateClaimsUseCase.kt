/*
 * Sends the whole insured list in one batch call and reports whether every returned item passed
 * validation.
 */
package com.seldetra.usecases.usecase

import app.network.InsuredListRemote
import com.seldetra.entities.ami.Insured
import org.koin.core.KoinComponent
import org.koin.core.inject

class ValidateClaimsUseCase : KoinComponent {

    private val repository: InsuredListRemote by inject()

    // Returns true if all validations passed
    suspend fun execute(insuredList: List<Insured>): Boolean {
        val response = repository.fetchQuotesByInsuredBatch(insuredList)

        for (item in response) {
            // Null items are skipped, the first code 1 returns false at once, and an empty
            // response yields true.
            if (item?.code == 1) { // Indicator that validation failed
                return false
            }
        }
        return true
    }
}
