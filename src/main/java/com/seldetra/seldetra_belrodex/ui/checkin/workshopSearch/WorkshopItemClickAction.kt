/*
 * A no-argument function object that, when invoked, hands the stored workshop to the view holder's
 * itemClickListener.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch

import app.checkin.search.adapter.WorkshopAdapter
import com.seldetra.entities.Workshop

class WorkshopItemClickAction(val viewHolder: WorkshopAdapter.WorkshopViewHolder, val workshop: Workshop) :
    () -> kotlin.Unit {
    override fun invoke() {
        viewHolder.itemClickListener.invoke(workshop);
    }


}
