/*
 * Wraps the budget remote for dealership eligibility, budget lookup and procedure listing,
 * forwarding each suspend call as is.
 */
package com.seldetra.usecases.usecase

import app.network.BudgetRemote
import app.storage.UserStore
import org.koin.core.inject
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure

class ProcedureUseCase : BaseUseCase() {

    /**
     * Resolved through Koin on first access.
     */
    private val budgetService: BudgetRemote by inject<BudgetRemote>()
    private val userService: UserStore by inject()

    /**
     * The result type is whatever isEligible returns; nothing is checked or mapped here.
     */
    suspend fun approvalBudget(
        carDealershipCode: String
    ) =
        budgetService.isEligible(carDealershipCode)

    suspend fun fetchBudget(
        key: String
    ) =
        budgetService.getBudget(key)

    suspend fun fetchProcedures(procedures: List<Plate>): List<Procedure> {
        // The user is loaded first because the listing needs user.code; if loading throws,
        // listProcedures is never called.
        val user = userService.loadUser()

        return budgetService.listProcedures(
            procedures,
            user.code
        )
    }
}
