/*
 * Wraps a list of PreexistenceSingleResponse entries, and that list can be null.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName

data class ValidatePreexistenceResponse(
    @SerializedName("indValidacion")
    private val code: Int,
    @SerializedName("result")
    val response: List<PreexistenceSingleResponse>?
)
