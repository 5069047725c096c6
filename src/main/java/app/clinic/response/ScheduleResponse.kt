/*
 * Holds one schedule row: a days text and an hours text, both nullable.
 */
package app.clinic.response

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(
    @SerializedName("dias") val days: String? = "",
    @SerializedName("horas") val hours: String? = ""
)
