/*
 * Mutable list of trips plus a next evaluated time string, both defaulting to empty.
 */
package app.model

import com.seldetra.entities.Trip

class TripList(
    var trips: MutableList<Trip> = mutableListOf(),
    var nextEvaluatedTime: String = ""
)
