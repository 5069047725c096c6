/*
 * Gson body that selects one reminder group by id for a document number.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

class ReminderGroupRequest(
    @SerializedName("grupoId")
    var grupoId: Int,
    @SerializedName("numeroDocumento")
    var numeroDocumento: String
)
