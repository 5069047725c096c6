/*
 * Gson body that sends a phone, an email, a city and a list of diagnosis strings under Spanish
 * keys. All four fields can be reassigned.
 */
package app.takecare.request

import com.google.gson.annotations.SerializedName

data class TakeCareProgramRequest(
    @SerializedName("telefono")
    var phone: String,
    @SerializedName("correo")
    var email: String,
    @SerializedName("ciudad")
    var city: String,
    @SerializedName("diagnostico")
    var diagnostic: List<String>
)
