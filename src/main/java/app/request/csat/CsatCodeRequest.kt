/*
 * Holds a single integer that Gson writes as the "origen" key.
 */
package app.request.csat

import com.google.gson.annotations.SerializedName

data class CsatCodeRequest(
    @SerializedName("origen")
    private val origin: Int
)
