package com.seldetra.seldetra_belrodex.ui.consumehistory.list

import app.consume.list.TripAdapter
import com.seldetra.entities.Trip

/** Click action of a trip row: hands the bound trip to the holder's selection listener. */
class ConsumeViewHolderBindAction(private val holder: TripAdapter.ConsumeViewHolder, val trip: Trip) : () -> Unit {
    /**
     * The trip is fixed when this action is built; the holder only supplies the listener.
     */
    override fun invoke() {
        holder.consumedSelectedListener(trip)
    }
}
