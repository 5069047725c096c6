package com.seldetra.biometric.domain.usecase

import app.facial.model.IdentityVerification
import app.facial.model.LivenessToken
import app.facial.model.PersonRecord
import app.facial.model.Result
import app.facial.model.ValidationOutcome
import app.facial.service.FacialService
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Compares a liveness token against a person record.
 */
class ValidatePersonUseCase : KoinComponent {
    private val store: FacialService by inject()

    /**
     * Errors from verify pass through unchanged; only a successful verify can produce an approval.
     */
    suspend fun execute(
        record: PersonRecord,
        probe: LivenessToken,
        mismatchPolicy: ValidationOutcome,
    ): Result<IdentityVerification> =
        when (val outcome = store.verify(record, probe)) {
            is Result.Success -> {
                val verification = outcome.successData
                // Retry accepts codes 1 or 2, Abort only 2; any other policy never approves.
                val mismatch =
                    when (mismatchPolicy) {
                        ValidationOutcome.Retry -> verification.code !in 1..2
                        ValidationOutcome.Abort -> verification.code != 2
                        else -> true
                    }
                // Stays Success even when rejected, so callers must check approved.
                Result.Success(
                    IdentityVerification(
                        answer = !mismatch,
                        result = verification,
                    ),
                )
            }
            is Result.Error -> Result.Error(outcome.exception)
        }
}
