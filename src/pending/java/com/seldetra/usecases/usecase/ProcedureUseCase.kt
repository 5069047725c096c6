package com.seldetra.usecases.usecase

import app.network.BudgetRemote
import app.storage.UserStore
import org.koin.core.inject
import kotlin.LazyThreadSafetyMode

class ProcedureUseCase : BaseUseCase() {

    /**
     * Resolved through Koin on first access, unsynchronized; concurrent first use may resolve it
     * twice.
     */
    private val budgetService: BudgetRemote by inject<BudgetRemote>(mode = LazyThreadSafetyMode.NONE)
    private val userService: UserStore by inject(mode = LazyThreadSafetyMode.NONE)

    suspend fun approvalBudget(
        carDealershipCode: String
    ) =
        budgetService.isEligible(carDealershipCode)

    suspend fun fetchBudget(
        key: String
    ) =
        budgetService.getBudget(key)

    suspend fun fetchProcedures(procedures: List<String>): List<String> {
        // The stored user's code scopes the procedure list.
        val user = userService.loadUser()

        return budgetService.listProcedures(
            procedures = procedures,
            userCode = user.code
        )
    }
}
