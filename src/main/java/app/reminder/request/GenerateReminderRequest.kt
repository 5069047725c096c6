/*
 * Gson body that asks to generate reminders for several codes within one group for a document
 * number.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

data class GenerateReminderRequest(
    @SerializedName("numeroDocumento")
    var numeroDocumento: String,
    @SerializedName("codigos")
    var codigos: Array<String>,
    @SerializedName("grupoId")
    var grupoId: Int
)
