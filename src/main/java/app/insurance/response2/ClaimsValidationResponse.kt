/*
 * Wraps a list of claim records; response is nullable, so callers must handle a missing list.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName

data class ClaimsValidationResponse(
    @SerializedName("indValidacion")
    private val code: Int,
    @SerializedName("result")
    val response: List<ClaimsSingleResponse>?
)
