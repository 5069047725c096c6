/*
 * Declares one suspending call that turns a Procedure into its SinisterCase detail.
 */
package app.network

import app.sinister.SinisterCase
import com.seldetra.entities.Procedure

interface ProcedureRemote {
    suspend fun fetchProcedureDetail(procedure: Procedure): SinisterCase
}
