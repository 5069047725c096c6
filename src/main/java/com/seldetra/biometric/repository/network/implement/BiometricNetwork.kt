/*
 * Implements FacialService by sending requests through a BiometricApi that Koin injects. Both
 * methods follow the same pattern. A reply counts as success only when the HTTP call succeeds, the
 * body is non-null and the body's message flag isSuccess is true. A failed call or null body
 * becomes an ApiException, and a false or missing flag becomes a TocLivenessException, each
 * wrapped in Result.Error. Coroutine cancellation is rethrown, and any other thrown exception is
 * returned as Result.Error, so callers never see an exception except cancellation.
 */
package com.seldetra.biometric.repository.network.implement

import app.biometric.api.BiometricApi
import u.a.d.d.a.b.request.BiometricSettingsRequest
import u.a.d.d.a.b.request.PersonRequest
import u.a.d.d.a.b.request.ReniecRequest
import u.a.d.d.a.b.request.SessionRequest
import u.a.d.d.a.b.request.UserRequest
import app.facial.model.BiometricAnalysis
import app.facial.model.LivenessToken
import app.facial.model.PersonRecord
import app.facial.model.Result
import app.facial.service.FacialService
import com.seldetra.biometric.repository.network.exceptions.ApiException
import com.seldetra.biometric.repository.network.exceptions.TocLivenessException
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.CancellationException

class BiometricNetwork : FacialService, KoinComponent {
    /**
     * inject() resolves lazily on first use, so Koin must be started before either method runs.
     */
    private val apiService: BiometricApi by inject()


    /**
     * Valida los datos de la persona con RENIEC
     */
    override suspend fun verify(person: PersonRecord, token: LivenessToken): Result<BiometricAnalysis> {
        try {
            val response = apiService.validateReniec(
                ReniecRequest(
                    person = PersonRequest(
                        document = person.document,
                        self = token.value,
                        name = person.name,
                        lastName = person.lastName,
                        birthDate = person.birthDate,
                        gender = person.gender
                    )
                )
            )

            val data = response.body()

            // A non-2xx status or an empty body goes to the ApiException branch, carrying the HTTP
            // status.
            return if (response.isSuccessful && data != null) {
                // A null isSuccess is treated the same as false.
                return if (data.message?.isSuccess == true) {
                    val validation = data.payload?.validation
                    // A missing validation or indicator yields code 0, and a missing message
                    // yields an empty string, still as Success.
                    val analysis = BiometricAnalysis(
                        code = validation?.indicator?.toInt() ?: 0,
                        message = validation?.message?.value.orEmpty()
                    )

                    Result.Success(successData = analysis)
                } else {
                    // The code here is the HTTP status (for example 200), not a code taken from
                    // the body.
                    Result.Error(
                        TocLivenessException(
                            code = response.code(),
                            mMessage = "Lo sentimos, ocurrió un error"
                        )
                    )
                }

            } else {
                Result.Error(
                    ApiException(
                        code = response.code(),
                        mMessage = "Oh oh, hubo un problema"
                    )
                )
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so the catch-all below does not swallow coroutine cancellation.
            throw cancellation
        } catch (exception: Exception) {
            return Result.Error(exception = exception)
        }
    }

    /**
     * Obtiene el id de sesión
     */
    override suspend fun fetchToken(): Result<String> {
        return try {
            // The session is requested for the fixed user id "service-user" with default biometric
            // settings.
            val response = apiService.getSession(
                SessionRequest(
                    user = UserRequest(id = "service-user"),
                    biometricSettings = BiometricSettingsRequest()
                )
            )

            val data = response.body()

            return if (response.isSuccessful && data != null) {
                return if (data.message?.isSuccess == true) {
                    // A missing idSession still returns Success, with an empty token.
                    val token: String = data.payload?.idSession.orEmpty()
                    Result.Success(token)
                } else {
                    Result.Error(
                        exception = TocLivenessException(
                            code = response.code(),
                            mMessage = "Lo sentimos, ocurrió un error"
                        )
                    )
                }

            } else {
                Result.Error(
                    exception = ApiException(
                        code = response.code(),
                        mMessage = "Oh oh, hubo un problema"
                    )
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Only this method prints the stack trace; verify returns the error silently.
            exception.printStackTrace()
            Result.Error(exception = exception)
        }
    }
}
