/*
 * Holds the external code that Gson writes under the JSON key "codigoExterno".
 */
package u.a.c.a.c.a.detail

import com.google.gson.annotations.SerializedName

data class InsuranceDetailRequest(
    @SerializedName("codigoExterno")
    private var externalCode: String
)
