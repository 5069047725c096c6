/*
 * Gets a procedure's detail by passing it to a Koin-injected ProcedureRemote and returning that
 * call's result.
 */
package com.seldetra.usecases.usecase

import app.network.ProcedureRemote
import com.seldetra.entities.Procedure
import org.koin.core.inject

class SinisterUseCase : BaseUseCase() {

    private val sinisterService: ProcedureRemote by inject()

    suspend fun fetchSinister(sinister: Procedure) = sinisterService.fetchProcedureDetail(sinister)
}
