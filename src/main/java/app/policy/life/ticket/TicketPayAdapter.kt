/*
 * Lists life-insurance tickets, binding each one to its row. Each bind installs a debounced click
 * action on the row's title, and that action receives the holder and the ticket. The holder is an
 * inner class, so the action can reach the owning adapter through it.
 */
package app.policy.life.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClickListener
import app.databinding.TicketsLifeBindingImpl
import com.seldetra.entities.ixvonex.TicketsLife
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.adapter.TicketPayClickAction as TicketPayViewHolderBind

class TicketPayAdapter(var onPayClick: ((TicketsLife) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Changing this list does not notify the adapter; the caller must request a refresh.
     */
    var tickets: MutableList<TicketsLife> = mutableListOf()

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TicketHolder, whatever the
        // view type.
        holder as TicketHolder
        val ticketLife = tickets[position]
        holder.binding.setVariable(268, ticketLife)
        holder.binding.titleText.setDebouncedClickListener(onClick = TicketPayViewHolderBind(holder, ticketLife))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TicketsLifeBindingImpl>(
            LayoutInflater.from(parent.context),
            R.layout.ui_kit_row_police_ticket_pay, parent, false)
        return TicketHolder(binding)
    }

    inner class TicketHolder(val binding: TicketsLifeBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        val adapter: TicketPayAdapter get() = this@TicketPayAdapter
    }
}
