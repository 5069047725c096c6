/*
 * Gson body that names one reminder code to disable for a document number.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

data class DisableReminderRequest(
    @SerializedName("numeroDocumento")
    var numeroDocumento: String,
    @SerializedName("codigo")
    var codigo: String
)
