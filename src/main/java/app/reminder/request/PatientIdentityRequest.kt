/*
 * Gson body that identifies a patient by birth date, gender and document number, all sent as
 * strings.
 */
package app.reminder.request

import com.google.gson.annotations.SerializedName

class PatientIdentityRequest(
    @SerializedName("fechaNacimiento")
    var fechaNacimiento: String,
    @SerializedName("genero")
    var genero: String,
    @SerializedName("numeroDocumento")
    var numeroDocumento: String
)
