/*
 * Wraps the PersonMassIndexRequest list that is sent under the single key afiliados.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class ImcRequest(
    @SerializedName("afiliados") val affiliates: List<PersonMassIndexRequest>
)
