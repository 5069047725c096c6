/*
 * Wraps a trip and its view holder as a no-argument function that passes the trip to
 * tripSelectedListener.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.km

import app.ui.trips.history.TripHistoryAdapter
import com.seldetra.entities.Trip

class TripBindAction(
    private val listener: TripHistoryAdapter.TripViewHolder,
    private val trip: Trip
) : () -> Unit {
    override fun invoke() {
        listener.tripSelectedListener(trip)
    }
}
