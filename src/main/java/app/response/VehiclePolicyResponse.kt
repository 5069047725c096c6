/*
 * Converts the policy's validity start and end strings into Calendars for a VehiclePolicy.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.VehicleDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class VehiclePolicyResponse(
    @field:SerializedName("fechaIniVigencia") var startDate: String? = null,
    @field:SerializedName("fechaFinVigencia") private var endDate: String? = null
) {
    fun toVehiclePolicy() = VehicleDetail.VehiclePolicy(
        startDate = if (startDate.isNullOrEmpty().not()) {
            // A null or empty start yields a null start date; otherwise a new Calendar holds the
            // parsed day.
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startDate!!)
                    ?: Date()
            }
        } else null,
        endDate = Calendar.getInstance().apply {
            // Unlike the start, the end date is never null: missing or empty text gives the
            // current time.
            time = endDate?.takeIf { it.isNotEmpty() }
                ?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) } ?: Date()
        }
    )

}
