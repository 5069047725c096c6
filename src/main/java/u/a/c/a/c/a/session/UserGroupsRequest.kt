/*
 * Sends a session, a birth date and a list of group names as "sesion", "fechaNacimiento" and
 * "grupos".
 */
package u.a.c.a.c.a.session

import com.google.gson.annotations.SerializedName

class UserGroupsRequest(
    @SerializedName("sesion")
    private var session: String,
    @SerializedName("fechaNacimiento")
    private var birthDate: String,
    @SerializedName("grupos")
    private var groups: List<String>
)
