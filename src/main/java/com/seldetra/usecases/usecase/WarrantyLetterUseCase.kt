/*
 * Handles warranty letters through injected remote and storage services. One method downloads a
 * letter and hands the result to the file store; the other lists the letters for the stored user's
 * code.
 */
package com.seldetra.usecases.usecase

import app.model.WarrantyLetter
import app.network.DocumentRemote
import app.storage.DocumentFileStore
import app.storage.UserStore
import org.koin.core.inject

class WarrantyLetterUseCase : BaseUseCase() {
    private val warrantyLetterService: DocumentRemote by inject()
    private val userService: UserStore by inject()
    private val letterSender: DocumentFileStore by inject()

    suspend fun downloadWarrantyDocument(document: WarrantyLetter) = run {
        // The downloaded result is saved unchanged, and the method returns whatever the file
        // store's save call returns.
        val result = warrantyLetterService.downloadDocument(document)
        letterSender.saveDocumentFile(result)
    }

    suspend fun searchAllWarrantyLetter() = run {
        val user = userService.loadUser()
        warrantyLetterService.listDocuments(user.code)
    }
}
