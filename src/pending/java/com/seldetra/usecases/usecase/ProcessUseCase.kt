package com.seldetra.usecases.usecase

import app.network.ReportRemote
import app.storage.BankStore
import app.storage.UserStore
import org.koin.core.inject
import kotlin.LazyThreadSafetyMode

class ProcessUseCase : BaseUseCase() {

    /**
     * Resolved lazily through Koin, without locking on first access.
     */
    private val processService: ReportRemote by inject(mode = LazyThreadSafetyMode.NONE)
    val helperService: BankStore by inject(mode = LazyThreadSafetyMode.NONE)
    private val userService: UserStore by inject(mode = LazyThreadSafetyMode.NONE)

    suspend fun search() {
        // Assistance status is fetched for the stored user's code.
        val user = userService.loadUser()

        return processService.fetchAssistanceStatus(
            userCode = user.code,
        )
    }
}
