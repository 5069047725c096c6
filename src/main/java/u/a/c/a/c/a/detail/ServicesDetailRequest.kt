/*
 * Carries an external code and a list of group names, which Gson writes as "codigoExterno" and
 * "grupos".
 */
package u.a.c.a.c.a.detail

import com.google.gson.annotations.SerializedName

data class ServicesDetailRequest(
    @SerializedName("codigoExterno")
    private var externalCode: String,
    @SerializedName("grupos")
    private var groups: List<String>
)
