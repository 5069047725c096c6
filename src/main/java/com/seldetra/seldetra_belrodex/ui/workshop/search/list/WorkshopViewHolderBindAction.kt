/*
 * Wraps a workshop and its list row so that invoking it passes the workshop to the row's click
 * listener.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.search.list

import app.workshop.list.WorkshopListAdapter
import com.seldetra.entities.Workshop

class WorkshopViewHolderBindAction(
    private val viewHolder: WorkshopListAdapter.WorkshopViewHolder,
    private val workshop: Workshop
) : () -> Unit {
    override fun invoke() {
        viewHolder.itemClickListener(workshop)
    }
}
