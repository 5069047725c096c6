/*
 * Declares two Koin-injected stores as lazily resolved properties and defines no operations of its
 * own.
 */
package com.seldetra.usecases.usecase

import app.storage.BankStore
import app.storage.SyncMarker
import org.koin.core.KoinComponent
import org.koin.core.inject

class InstructionRefundUseCase : KoinComponent {
    val refundProcessor: BankStore by inject()
    private val refundRepository: SyncMarker by inject()
}
