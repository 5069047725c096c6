/*
 * Fetches the assistance status for the current user: search loads the user from the store, then
 * asks the report remote using that user's code.
 */
package com.seldetra.usecases.usecase

import app.network.ReportRemote
import app.storage.BankStore
import app.storage.UserStore
import org.koin.core.inject
import app.model.Process

class ProcessUseCase : BaseUseCase() {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val processService: ReportRemote by inject()
    val helperService: BankStore by inject()
    private val userService: UserStore by inject()

    suspend fun search(): Process {
        // This must run before the remote call, which needs user.code.
        val user = userService.loadUser()

        return processService.fetchAssistanceStatus(
            user.code,
        )
    }
}
