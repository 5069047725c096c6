/*
 * Suspending contract: verify checks a person against a liveness token and yields a
 * BiometricAnalysis, while fetchToken yields a string; both return Result.
 */
package app.facial.service

import app.facial.model.BiometricAnalysis
import app.facial.model.LivenessToken
import app.facial.model.PersonRecord
import app.facial.model.Result

interface FacialService {
    suspend fun verify(person: PersonRecord, token: LivenessToken): Result<BiometricAnalysis>
    suspend fun fetchToken(): Result<String>
}
