package u.a.c.a.c.a.session

import com.google.gson.annotations.SerializedName

// email and cellphone are accepted but never stored; they are always serialized as null
class LoginRequest(
    @SerializedName("tipoDocumento") private val documentType: String? = null,
    @SerializedName("numeroDocumento") private val documentNumber: String? = null,
    @SerializedName("password") private val password: String? = null,
    email: String? = null,
    cellphone: String? = null,
    @SerializedName("sesion") private val session: String? = null,
    @SerializedName("origen") private val origin: Int? = null
) {
    /**
     * Initialized to null rather than from the same-named constructor parameter, so passing an
     * email or cellphone does not change the body.
     */
    @SerializedName("email")
    private val email: String? = null

    @SerializedName("cellphone")
    private val cellphone: String? = null
}
