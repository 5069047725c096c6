/*
 * Shows Contact rows from the row_contact layout and reports a tapped contact to the listener
 * given at construction. The caller fills the contacts list. Each bind first rewrites a title that
 * starts with http but not https, then binds the contact and attaches a click handler for that
 * row.
 */
package app.ui.clinic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setThrottledClickListener
import com.seldetra.entities.Contact
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class ContactAdapter(private val onContactClickListener: OnContactClickListener): RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    /**
     * Backing list read by position in getItemCount and onBindViewHolder; nothing in this class
     * notifies the adapter when it changes.
     */
    var contacts: MutableList<Contact> = ArrayList()

    interface OnContactClickListener{
        fun onContactClick(contact: Contact)
    }

    class ContactViewHolder(val binding: ViewDataBinding, val onContactClickListener: OnContactClickListener): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = contacts[position]
        var title = item.title
        // Upgrade plain http links to https
        try {
            if(!title.startsWith("https") && title.startsWith("http")){
                // split with limit 2 cuts only at the first colon, so "http:rest" yields "rest"
                // and becomes "https:rest"; a title like "httpx" has no colon, index 1 throws, and
                // the catch leaves the title unchanged.
                title = "https:${title.split(":", limit = 2)[1]}"
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Stored back into the Contact itself, so a later bind sees a title already starting with
        // https and leaves it alone.
        item.title = title
        holder.binding.setVariable(BR.contact, item)
        // Set on every bind so that a recycled row reports the contact it now shows.
        holder.binding.root.setThrottledClickListener {
            holder.onContactClickListener.onContactClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_contact,
            parent,
            false
        )
        return ContactViewHolder(binding, onContactClickListener)
    }
}
