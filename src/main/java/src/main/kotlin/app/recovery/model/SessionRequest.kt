/*
 * Gson model carrying correo, telefono and sesion values.
 */
package app.recovery.model

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.com.seldetra.entities.forget.GenerateSession

class SessionRequest {
    @SerializedName("correo")
    var email: String? = null

    @SerializedName("telefono")
    var phone: String? = null

    @SerializedName("sesion")
    var session: String? = null

    /**
     * Nulls become empty strings, so GenerateSession receives three non-null arguments in email,
     * phone, session order.
     */
    fun toGenerateSession(): GenerateSession {
        return GenerateSession(
            email.orEmpty(),
            phone.orEmpty(),
            session.orEmpty()
        )
    }
}
