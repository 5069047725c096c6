/*
 * Adapts a procedure click into a no-argument function that passes the stored procedure to the
 * holder's listener.
 */
package com.seldetra.seldetra_belrodex.ui.home

import app.home.adapters.ProcedureAdapter
import com.seldetra.entities.Procedure

class ProcedureClickAction(val listener: ProcedureAdapter.ProcedureViewHolder, val procedure: Procedure) : () -> Unit {
    override fun invoke() {
        listener.listener(procedure)
    }
}
