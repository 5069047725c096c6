/*
 * Declares suspending calls that list procedures for a set of plates, check whether a code is
 * eligible, and fetch a budget by procedure id.
 */
package app.network

import com.seldetra.entities.Budget
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure

interface BudgetRemote {
    suspend fun listProcedures(plate: List<Plate>, limit: String): List<Procedure>
    suspend fun isEligible(code: String): Boolean
    suspend fun getBudget(procedureId: String): Budget
}
