/*
 * Carries a session, a delivery medium, a resend flag and a code, where resend defaults to false
 * and the other values default to null.
 */
package u.a.c.a.c.a.session

import com.google.gson.annotations.SerializedName

class VerificationCodeRequest(
    @SerializedName("medio") private var medium: String? = null,
    @SerializedName("sesion") private var session: String? = null,
    @SerializedName("reenviar") private var resend: Boolean? = false,
    @SerializedName("codigo") private var code: String? = null
)
