/*
 * Gson body that answers one question in one group for a document number. Under "respuesta" the
 * answer is a nested Measurement object.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

class ReminderAnswerRequest(
    @SerializedName("numeroDocumento")
    var numeroDocumento: String,
    @SerializedName("grupoId")
    var grupoId: Int,
    @SerializedName("preguntaId")
    var preguntaId: Int,
    @SerializedName("respuesta")
    var respuesta: Measurement
)
