/*
 * Wraps InsuredPersonRequest entries that Gson writes as the "afiliados" array.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class PreexistenceRequest(
    @SerializedName("afiliados")
    private val insureds: List<InsuredPersonRequest>,
)
