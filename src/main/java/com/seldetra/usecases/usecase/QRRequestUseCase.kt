/*
 * Runs establishment and QR-code requests against an injected remote source, each on the given
 * dispatcher and inside executeWithSession. Three calls first load the current user and pass on
 * its code, the user itself, or its name with the caller's email and host.
 */
package com.seldetra.usecases.usecase

import app.model.QRVehicle
import app.storage.UserStore
import app.network.EstablishmentRemote
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject
import app.model.QRCode

class QRRequestUseCase(private val dispatcher: CoroutineDispatcher) : BaseUseCase() {

    /**
     * The no-argument constructor runs every call on Dispatchers.IO.
     */
    constructor() : this(Dispatchers.IO)

    /**
     * Koin resolves both fields lazily on first access, so each type must be registered before any
     * method here runs.
     */
    private val qrRepository: EstablishmentRemote by inject()
    private val userProvider: UserStore by inject()

    suspend fun getEstablishments() = withContext(dispatcher) {
        executeWithSession {
            qrRepository.fetchEstablishmentResult()
        }
    }

    suspend fun getHowWorks() = withContext(dispatcher) {
        executeWithSession {
            qrRepository.fetchEstablishmentList()
        }
    }

    suspend fun getQRCode() = withContext(dispatcher) {
        executeWithSession {
            val user = userProvider.loadUser()
            qrRepository.fetchEstablishmentByCode(user.code)
                .run {
                    // Keep only the entries that pass their own validity check
                    QRCode(
                        title = this.title,
                        description = this.description,
                        codes = this.codes.filter {
                            // If no code passes, the result keeps its title and description with
                            // an empty codes list.
                            it.isPlateValid()
                        }
                    )
                }
        }
    }

    suspend fun postQRRequest(request: QRVehicle) = withContext(dispatcher) {
        executeWithSession {
            val user = userProvider.loadUser()
            qrRepository.searchEstablishmentsByUser(request, user)
        }
    }

    suspend fun postSendEmail(email: String, host: String) = withContext(dispatcher) {
        executeWithSession {
            val user = userProvider.loadUser()
            qrRepository.searchEstablishments(user.name, email, host)
        }
    }
}
