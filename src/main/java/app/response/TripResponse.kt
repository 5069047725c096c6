/*
 * Carries one trip's identifiers, times, distance and dates as read by Gson. It converts them into
 * the Trip entity, replacing null strings with empty ones.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Trip
import java.util.Date

data class TripResponse(
    @SerializedName("tripsId")
    var tripsId: String? = "",
    @SerializedName("proposalId")
    var proposalId: String? = "",
    @SerializedName("horaInicio")
    var startHour: String? = "",
    @SerializedName("horaFin")
    var endHour: String? = "",
    @SerializedName("unidad")
    var unity: String? = "",
    @SerializedName("distancia")
    var distance: String? = "",
    @SerializedName("fecha")
    var date: Date? = null,
    @SerializedName("fechaInicio")
    var startDate: String? = "",
    @SerializedName("fechaFin")
    var endDate: String? = "",
) {
    /**
     * Arguments are positional in Trip's constructor order. A null date is replaced by a new Date,
     * which is the time of conversion rather than a value from the payload.
     */
    fun toTrip() = Trip(
        tripsId.orEmpty(),
        proposalId.orEmpty(),
        startHour.orEmpty(),
        endHour.orEmpty(),
        unity.orEmpty(),
        distance.orEmpty(),
        date ?: Date(),
        startDate.orEmpty(),
        endDate.orEmpty()
    )
}
