/*
 * Forwards a pay click for one ticket to the holder's adapter; nothing happens when that adapter
 * has no onPayClick callback set.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.adapter

import app.policy.life.ticket.TicketPayAdapter.TicketHolder
import com.seldetra.entities.ixvonex.TicketsLife

class TicketPayClickAction(private val viewHolder: TicketHolder, private val ticket: TicketsLife) : Function0<Unit> {

   override fun invoke() {
        viewHolder.adapter.onPayClick?.invoke(ticket)
    }

}
