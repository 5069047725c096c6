/*
 * Pairs an origin code with one identifier in a Gson-written body.
 */
package app.request.csat

import com.google.gson.annotations.SerializedName

data class CsatSaveRequest(
    @SerializedName("origen")
    private val origin: Int,
    @SerializedName("identificador")
    private val identifier: String
)
