/*
 * A callable with no arguments that passes the contact it was built with to the holder's
 * onContactClickListener.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.detail

import app.ui.clinic.adapter.ContactAdapter
import com.seldetra.entities.Contact

class ContactClickAction(private val holder: ContactAdapter.ContactViewHolder, private val contact: Contact) : () -> Unit {
    override fun invoke() {
        holder.onContactClickListener.onContactClick(contact)
    }
}
