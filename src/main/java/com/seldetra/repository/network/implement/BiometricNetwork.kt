/*
 * Wraps three BiometricApi calls that all follow one pattern: require a successful response with a
 * body, let checkOrThrow run on the message when present, cast the payload to the expected
 * response type, and turn nullable fields into empty strings. Every path that falls through,
 * whether from a failed status or a null body, ends in UserNotFoundException. This includes the
 * terms lookup, which has no user involved. Each call goes through performRequest, so being
 * offline surfaces as NetworkException instead.
 */
package com.seldetra.repository.network.implement

import com.seldetra.repository.network.exceptions.UserNotFoundException
import app.biometric.response.BiometricRegisterResponse
import app.biometric.response.BiometricTermResponse
import app.request.biometric.UserBiometricRequest
import app.network.api.BiometricApi
import app.network.TokenRemote
import org.koin.core.inject

class BiometricNetwork : BaseNetwork(), TokenRemote {

    private val biometricApi by inject<BiometricApi>()

    /**
     * Registers the document number and device id, and returns the server's (documentNumber,
     * deviceId, status).
     */
    override suspend fun fetchTripleByCode(documentNumber: String, deviceId: String): Triple<String, String, String> =
        performRequest {
            biometricApi.registerBiometric(UserBiometricRequest(documentNumber, deviceId)).run {
                if (isSuccessful()) {
                    body()?.run {
                        message?.checkOrThrow()
                        // The this qualifier is needed because a method parameter would win over a
                        // receiver property of the same name. Without it, the triple would echo
                        // the arguments instead of the response.
                        return@performRequest (payload as BiometricRegisterResponse).run {
                            Triple(this.documentNumber.orEmpty(), this.deviceId.orEmpty(), this.status.orEmpty())
                        }
                    }
                }
            }
            throw UserNotFoundException()
        }

    /**
     * Sends the same request body to disableBiometric and reads the same response type into the
     * same triple layout.
     */
    override suspend fun fetchTripleByToken(documentNumber: String, deviceId: String): Triple<String, String, String> =
        performRequest {
            biometricApi.disableBiometric(UserBiometricRequest(documentNumber, deviceId)).run {
                if (isSuccessful()) {
                    body()?.run {
                        message?.checkOrThrow()
                        return@performRequest (payload as BiometricRegisterResponse).run {
                            Triple(this.documentNumber.orEmpty(), this.deviceId.orEmpty(), this.status.orEmpty())
                        }
                    }
                }
            }
            throw UserNotFoundException()
        }

    /**
     * Fetches the biometric terms and returns Pair(title, description).
     */
    override suspend fun fetchPairCredentials(): Pair<String, String> =
        performRequest {
            biometricApi.fetchBiometricTerms().run {
                if (isSuccessful()) {
                    body()?.run {
                        message?.checkOrThrow()
                        return@performRequest (payload as BiometricTermResponse).run {
                            Pair(title.orEmpty(), description.orEmpty())
                        }
                    }
                }
            }
            throw UserNotFoundException()
        }
}
