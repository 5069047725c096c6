/*
 * Converts a list of trips into a TripList by mapping each trip with toTrip and passing
 * nextEvaluatedTime through unchanged. A null trip list becomes an empty mutable list.
 */
package app.response

import app.model.TripList
import com.google.gson.annotations.SerializedName

data class ConsumedHistoryResponse(
    @SerializedName("trips") var trips: MutableList<TripResponse>? = mutableListOf(),
    @SerializedName("nextEvaluatedTime") var nextEvaluatedTime: String = ""
) {

    fun toDomain(): TripList {
        return TripList(
            trips = this.trips?.map { it.toTrip() }?.toMutableList() ?: mutableListOf(),
            nextEvaluatedTime = this.nextEvaluatedTime
        )
    }
}
